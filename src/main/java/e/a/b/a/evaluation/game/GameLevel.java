package e.a.b.a.evaluation.game;

/**
 * Five difficulty levels, ONE through FIVE, each declared with its matching number.
 */
public enum GameLevel {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5);
    

    GameLevel(int level) {
    }
}
