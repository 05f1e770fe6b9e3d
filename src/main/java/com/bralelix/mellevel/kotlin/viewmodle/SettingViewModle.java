package com.bralelix.mellevel.kotlin.viewmodle;

/** Bound to the settings screen, which handles its own switch; the layout binds no member of it. */
public class SettingViewModle {
}
