package com.plugin.sy.base.core.fun.report;

/**
 * The game events that the game reports to the CPS channels.
 */
public enum Report {
    CREATE_ROLE,
    UPGRADE_LEVEL,
    TUTORIAL_FINISH,
    LEVEL_FINISH,
    QUEST_FINISH,
    OPEN_MALL
}
