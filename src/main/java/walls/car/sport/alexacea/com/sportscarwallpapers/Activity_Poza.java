/*
 * Shows one photo on its own screen: the "Nume" extra becomes the title, and the "Photo" extra, a
 * URI string, is parsed and handed to the Fresco view to load.
 */
package walls.car.sport.alexacea.com.sportscarwallpapers;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.drawee.view.SimpleDraweeView;

public class Activity_Poza extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poza);

        setTitle(getIntent().getStringExtra("Nume"));
        SimpleDraweeView poza = findViewById(R.id.poza);
        poza.setImageURI(Uri.parse(getIntent().getStringExtra("Photo")));
    }
}
