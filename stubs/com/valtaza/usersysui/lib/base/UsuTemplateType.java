// Compile-only stand-in for the template kinds of the maker's user-account UI module; reached by no job.
package com.valtaza.usersysui.lib.base;

public enum UsuTemplateType {
    TYPE_1
}
