// Placeholder (not a stand-in): see HomeActivity.kt. The diary/video publish screen (education plan issue) that the
// publish menu's diary dialog opens; the real class replaces it; delete it then.
package com.bralelix.mellevel.educationplan.activity

import android.app.Activity

class VideoPublishActivity : Activity()
