// Stand-in for flexbox (support library) FlexDirection.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
