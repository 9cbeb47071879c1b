/*
 * Pairs a display title with a drawable resource id for one MainActivity list entry.
 */
package walls.car.sport.alexacea.com.sportscarwallpapers;

public class Postare {
    String Titlu;
    int Photo;

    public Postare() {
    }

    public Postare(String titlu, int photo) {
        Titlu = titlu;
        Photo = photo;
    }

    public String getTitlu() {
        return Titlu;
    }

    public int getPhoto() {
        return Photo;
    }
}
