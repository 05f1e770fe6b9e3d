/*
 * One attached file (URL, type, name, size, duration), parcelled as JSON through JsonParcelable.
 */
package com.garrolia.library.yby.util.network.module;

public class FileEntity extends JsonParcelable {
    public String Url;
    public int Type;
    public String Name;
    public int Size;
    public int Duration;
    public static final Creator<FileEntity> CREATOR = creator(FileEntity.class);
}
