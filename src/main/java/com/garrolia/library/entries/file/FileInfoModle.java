/*
 * Empty model class: it declares no fields and no behaviour.
 */
package com.garrolia.library.entries.file;

public class FileInfoModle {
}
