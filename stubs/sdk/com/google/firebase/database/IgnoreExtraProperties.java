// Stand-in for the Firebase Realtime Database's @IgnoreExtraProperties, not served on Maven
// Central: stored properties the class has no field or setter for are skipped without a warning.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
