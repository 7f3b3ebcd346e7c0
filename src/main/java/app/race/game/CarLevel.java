/*
 * Seven race car levels, each naming an image folder and an animation JSON file under
 * level-numbered paths.
 */
package app.race.game;

public enum CarLevel {
    ONE(1, "images/new_car/level1", "json/new_car1.json"),
    TWO(2, "images/new_car/level2", "json/new_car2.json"),
    THREE(3, "images/new_car/level3", "json/new_car3.json"),
    FOUR(4, "images/new_car/level4", "json/new_car4.json"),
    FIVE(5, "images/new_car/level5", "json/new_car5.json"),
    SIX(6, "images/new_car/level6", "json/new_car6.json"),
    SEVEN(7, "images/new_car/level7", "json/new_car7.json");

    /**
     * ONE through SEVEN follow the same pattern, so adding a level means adding both paths.
     */
    public final String imagePath;
    public final String jsonPath;

    CarLevel(int level, String imagePath, String jsonPath) {
        this.imagePath = imagePath;
        this.jsonPath = jsonPath;
    }
}
