// Stand-in for Fresco's GenericDraweeHierarchy: holds the rounding of a SimpleDraweeView.
package com.facebook.drawee.generic;

public class GenericDraweeHierarchy {
    private RoundingParams mRoundingParams;

    public void setRoundingParams(RoundingParams params) {
        mRoundingParams = params;
    }

    public RoundingParams getRoundingParams() {
        return mRoundingParams;
    }
}
