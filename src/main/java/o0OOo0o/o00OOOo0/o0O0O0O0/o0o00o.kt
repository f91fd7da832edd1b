// RxPermissions' RxPermissions under the obfuscated name the permission helper imports it by.
package o0OOo0o.o00OOOo0.o0O0O0O0

typealias o0o00o = com.tbruyelle.rxpermissions3.RxPermissions
