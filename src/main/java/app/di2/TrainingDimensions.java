/*
 * One compile-time int constant, inlined into callers when they compile.
 */
package app.di2;

/**
 * Description: 资源清单。
 */
public final class TrainingDimensions {
    public static final int training_dimension_string_index = 2130903040;
}
