/*
 * Three user kinds; @Keep keeps the enum through code shrinking.
 */
package tech.velvivan.componentbase.domain.model;

import androidx.annotation.Keep;

@Keep
public enum UserType {
    UNDEFINED,
    STUDENT,
    TEACHER;
}
