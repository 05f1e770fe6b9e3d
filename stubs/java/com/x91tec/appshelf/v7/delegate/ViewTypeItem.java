// Stand-in for x91tec appshelf's v7.delegate.ViewTypeItem: an item that names its own view type.
package com.x91tec.appshelf.v7.delegate;

public interface ViewTypeItem {
    int getItemType();
}
