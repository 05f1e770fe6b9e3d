// Placeholders (not stand-ins): see HomeActivity.kt.
package com.bralelix.mellevel.kotlin.view

class ParentPageListener : com.mellevel.webviewlib.PageListener()

class ParentAPIListener : com.mellevel.webviewlib.APIListener()
