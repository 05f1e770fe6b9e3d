package com.bralelix.commonlibrary.ossupload;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Uploads local files to the file host; the result lists the uploaded files in the order of the paths, empty on failure. */
public interface OssUpload {
    /** with a progress dialog titled title */
    void uploadAll(List<String> paths, String title, boolean cancelable, Function1<List<FileEntity>, Unit> done);

    /** progress as whole percent strings ("0".."100") */
    void uploadAllProgress(List<String> paths, Function1<String, Unit> progress, Function1<List<FileEntity>, Unit> done);
}
