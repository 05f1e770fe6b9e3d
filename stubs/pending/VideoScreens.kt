// Placeholder (not a stand-in): see HomeActivity.kt. The video audit screen (personal issue) the Mine tab opens; the
// real class replaces it; delete it then.
package com.bralelix.mellevel.component.videomanager

import android.app.Activity

class VideoExamineActivity : Activity()
