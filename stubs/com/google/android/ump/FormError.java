// Stand-in for Google's User Messaging Platform (UMP) FormError; the stand-in never reports one.
package com.google.android.ump;

public class FormError {
    private FormError() {}
}
