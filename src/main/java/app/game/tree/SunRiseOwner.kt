package app.game.tree

import tech.velvivan.focuscourse.training.game.tree.PlantTreeGameActivity

/** What SunRiseLambda plays the sunrise for (absent from the repository). */
class SunRiseOwner(@JvmField val activity: PlantTreeGameActivity)
