/*
 * Main screen: a banner ad, a live listener on a fixed top-level database child that logs its
 * value as a String, and a vertical list of 36 hard-coded entries. Each entry pairs a visible
 * title with a bundled drawable and is handed to Adapter_Car_Models. The listener is attached in
 * onCreate and removed in onDestroy through the myRef and valueListener fields, so both fields
 * must keep pointing at the same reference and listener.
 */
package walls.car.sport.alexacea.com.sportscarwallpapers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
{
    RecyclerView recyclerView;
    private AdView mAdView;
    DatabaseReference myRef;
    ValueEventListener valueListener;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This reference is used only for the logging listener below; the list is not built from
        // it.
        myRef = FirebaseDatabase.getInstance().getReference("BMW");


        //ads
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);


        // Read from the database
        valueListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                String value = dataSnapshot.getValue(String.class);
                Log.d("TAG", "Value is: " + value);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Log.w("TAG", "Failed to read value.", error.toException());
            }
        });



        recyclerView = findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        // A linear manager with no orientation given lays the items out in one vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list order here is the display order, and each string is the visible title paired
        // with its drawable id.
        ArrayList<Postare> postari =  new ArrayList<>();
        postari.add(new Postare("Abarth",R.drawable.abarth));
        postari.add(new Postare("Acura",R.drawable.acura));
        postari.add(new Postare("Alfa Romeo",R.drawable.alfa));
        postari.add(new Postare("Aston Martin",R.drawable.aston));
        postari.add(new Postare("Audi",R.drawable.audi));
        postari.add(new Postare("Bentley",R.drawable.bentley));
        postari.add(new Postare("BMW",R.drawable.bmw));
        postari.add(new Postare("Bugatti",R.drawable.bugatti));
        postari.add(new Postare("Chevrolet",R.drawable.chevrolet));
        postari.add(new Postare("Citroen",R.drawable.citroen));
        postari.add(new Postare("Dodge",R.drawable.dodge));
        postari.add(new Postare("Ferrari",R.drawable.ferarri));
        postari.add(new Postare("Fiat",R.drawable.fiat));
        postari.add(new Postare("Ford",R.drawable.ford));
        postari.add(new Postare("Honda",R.drawable.honda));
        postari.add(new Postare("Hyundai",R.drawable.hyundai));
        postari.add(new Postare("Infiniti",R.drawable.infiniti));
        postari.add(new Postare("Jaguar",R.drawable.jaguar));
        postari.add(new Postare("Jeep",R.drawable.jeep));
        postari.add(new Postare("Koenigsegg",R.drawable.koenigsegg));
        postari.add(new Postare("Lambourghini",R.drawable.lambo));
        postari.add(new Postare("Land Rover",R.drawable.range));
        postari.add(new Postare("Lexus",R.drawable.lexus));
        postari.add(new Postare("Maserati",R.drawable.maserati));
        postari.add(new Postare("Mazda",R.drawable.mazda));
        postari.add(new Postare("McLaren",R.drawable.mclaren));
        postari.add(new Postare("Mitsubishi",R.drawable.mitsu));
        postari.add(new Postare("Nissan",R.drawable.nissan));
        postari.add(new Postare("Pagani",R.drawable.pagani));
        postari.add(new Postare("Porsche",R.drawable.porsche));
        postari.add(new Postare("Rolls Royce",R.drawable.rollsroyce));
        postari.add(new Postare("Subaru",R.drawable.subaru));
        postari.add(new Postare("Tesla",R.drawable.tesla));
        postari.add(new Postare("Toyota",R.drawable.toyota));
        postari.add(new Postare("Volkswagen",R.drawable.volkswagen));
        postari.add(new Postare("Volvo",R.drawable.volvo));
        Adapter_Car_Models adapterCarModels = new Adapter_Car_Models(postari);
        recyclerView.setAdapter(adapterCarModels);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here balances the attach in onCreate. Without it, the listener would keep
        // firing and holding this activity after the activity is gone.
        myRef.removeEventListener(valueListener);
    }



}
