// Placeholders (not stand-ins) for first-commit classes that other issues compile:
// ParentPageListener, ParentAPIListener (WebView issue),
// MonitorViewmodel (camera issue). Compiled by kotlinc before javac; the real Java class overwrites each
// one once its issue takes it into the build; delete each file then.
package com.bralelix.mellevel.educationplan.activity
