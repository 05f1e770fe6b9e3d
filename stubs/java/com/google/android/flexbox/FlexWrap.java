// Stand-in for flexbox (support library) FlexWrap.
package com.google.android.flexbox;

public interface FlexWrap {
    int WRAP = 1;
}
