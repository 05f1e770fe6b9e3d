// Placeholders (not stand-ins): see README "Start". Screens of other issues that the home container and the Mine tab
// name (only as classes, or through these launch methods); each real class replaces its placeholder; delete it then.
package com.bralelix.mellevel.component.contact.view

import android.support.v4.app.Fragment

class TeacherGroupFragment : Fragment()
