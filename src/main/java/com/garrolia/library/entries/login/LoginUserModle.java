/*
 * Empty model class: it has no fields or methods, so it carries no data.
 */
package com.garrolia.library.entries.login;

public class LoginUserModle {
}
