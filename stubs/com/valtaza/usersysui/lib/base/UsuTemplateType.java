// Compile-only stand-in for the template kinds of the maker's user-account UI module; never reached when the app runs.
package com.valtaza.usersysui.lib.base;

public enum UsuTemplateType {
    TYPE_1
}
