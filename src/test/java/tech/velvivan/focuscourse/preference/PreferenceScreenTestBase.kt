package tech.velvivan.focuscourse.preference

import app.ScreenTestBase

/** The settings screens' tests; AppTestBase creates PreferenceProvider as the app's start does. */
abstract class PreferenceScreenTestBase : ScreenTestBase()
