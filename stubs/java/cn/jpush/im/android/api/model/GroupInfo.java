// Stands in for JMessage's GroupInfo: an IM group, read for its name.
package cn.jpush.im.android.api.model;

public class GroupInfo {
    private final String groupName;

    public GroupInfo(String groupName) { this.groupName = groupName; }

    public String getGroupName() { return groupName; }
}
