package app.race.view

import tech.velvivan.focuscourse.training.game.race.RaceGameActivity

/** Written for runBotCarSpeed: the race screen whose cars it drives. */
class BotCarSpeedHost(val activity: RaceGameActivity)
