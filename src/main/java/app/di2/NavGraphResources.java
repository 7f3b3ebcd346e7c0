/*
 * Fixed int identifiers for the training navigation graphs; because they are static final ints,
 * their values are inlined into calling code at compile time.
 */
package app.di2;

/**
 *  Description: 导航列表。
 */
public final  class NavGraphResources {
    public static final int training_class_task_nav_graph = 2131689474;
    public static final int training_finger_spelling_nav_graph = 2131689475;
    public static final int training_learning_course_nav_graph = 2131689476;
    public static final int training_nav_graph = 2131689477;
    public static final int training_poem_zenrinex_nav_graph = 2131689478;
}
