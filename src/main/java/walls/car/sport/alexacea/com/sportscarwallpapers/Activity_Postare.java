/*
 * Shows a two-column grid of photos read live from the realtime database under the "Car Models"
 * child named by the "name" intent extra, with a banner ad above it. onCreate builds the database
 * reference and the grid, onStart builds a FirebaseRecyclerAdapter bound to that reference, and
 * onStop cleans the adapter up, so a new adapter is made on each start. Each cell shows a title
 * and an image loaded by Picasso, and tapping it opens Activity_Poza with that title and photo
 * string as extras.
 */
package walls.car.sport.alexacea.com.sportscarwallpapers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

public class Activity_Postare extends AppCompatActivity
{
    DatabaseReference mRef;
    public DatabaseReference mDatabase;
    public AdView mAdView;

    RecyclerView recyclerView;
    FirebaseRecyclerAdapter<Photo, RecyclerViewHolder> firebaseRecyclerAdapter;
    String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Fresco is set up before super.onCreate and setContentView, so it is ready before the
        // layout is inflated, which Fresco needs if the layout holds its views.
        Fresco.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_photo_list);

        //ads
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                 .build();

        mAdView.loadAd(adRequest);

        // The caller passes this extra under the key "name", and it is used both as the screen
        // title and as the child key read below.
        name = getIntent().getStringExtra("name");
        setTitle(name);

        mDatabase = FirebaseDatabase.getInstance().getReference().child("Car Models");
        // For example, a name of "X" gives the path Car Models/X, whose children fill the grid.
        mRef = mDatabase.child(name);



        recyclerView = findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        // The grid has two columns, so items fill it left to right, two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
    }

    @Override
    public void onStart() {
        super.onStart();

        getPostari();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This stops the adapter listening to mRef while the activity is hidden; getPostari in
        // onStart builds a new one.
        firebaseRecyclerAdapter.cleanup();
    }

    public void getPostari(){
        // Each child under mRef becomes a Photo, which needs its no-arg constructor, and is bound
        // into one recyclerview_item cell.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Photo, RecyclerViewHolder>(Photo.class, R.layout.recyclerview_item,RecyclerViewHolder.class,mRef) {
            @Override
            public void populateViewHolder(RecyclerViewHolder viewHolder, final Photo model, int position) {
                viewHolder.setTitle(model.getTitle());
                viewHolder.setImage(getApplicationContext(),model.getPhoto());

                // The listener is set again on each bind because holders are recycled, and the
                // final model makes each click use its own cell's Photo.
                viewHolder.mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Activity_Poza receives the title under "Nume" and the image string under
                        // "Photo".
                        Intent i = new Intent(getApplicationContext(),Activity_Poza.class);
                        i.putExtra("Nume",model.getTitle());
                        i.putExtra("Photo",model.getPhoto());
                        startActivity(i);

                    }
                });
            }
        };
        recyclerView.setAdapter(firebaseRecyclerAdapter);
    }

    /**
     * The adapter creates holders from this class through a constructor taking a View, so the
     * class stays public and static.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder{

        View mView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            mView=itemView;
        }
        public void setTitle(String title){
            TextView titleView = mView.findViewById(R.id.title);
            titleView.setText(title);
        }
        public void setImage(Context ctx, String image){
            ImageView imageView = mView.findViewById(R.id.image);
            // The image is scaled to fill a 550 by 300 box, and whatever spills past the box is
            // cropped from the center.
            Picasso.with(ctx).load(image).resize(550,300).centerCrop().into(imageView);
        }

    }
}
