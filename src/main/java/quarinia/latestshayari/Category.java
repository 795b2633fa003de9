/*
 * Value holder for one grid tile: a title, a drawable resource id and a position number that click
 * listeners use as the database category key.
 */
package quarinia.latestshayari;

public class Category {
    private Integer imageResId;
    private Integer position;
    private String title;

    public Category(String title, int imageResId, int pos) {
        this.title = title;
        this.imageResId = imageResId;
        this.position = pos;
    }

    public Category() {
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getImageResId() {
        return this.imageResId;
    }

    public Integer getPosition() {
        return this.position;
    }
}
