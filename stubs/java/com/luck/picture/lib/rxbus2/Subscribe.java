// Stand-in for PictureSelector 2.x's rxbus2 @Subscribe marker (HomeActivity only annotates with it).
package com.luck.picture.lib.rxbus2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface Subscribe {
}
