/*
 * Declares a public class whose body is empty.
 */
package com.example.Scanqrmodule;

public class path_info {
}
