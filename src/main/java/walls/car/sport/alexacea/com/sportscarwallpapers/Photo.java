/*
 * A photo's title and image string; the no-arg constructor lets database snapshots deserialize
 * into it.
 */
package walls.car.sport.alexacea.com.sportscarwallpapers;

public class Photo {

    String Photo;
    String Title;

    public Photo() {
    }

    public Photo(String title, String photo) {
        Title = title;
        Photo = photo;
    }


    public String getTitle() {
        return Title;
    }

    public String getPhoto() {
        return Photo;
    }
}
