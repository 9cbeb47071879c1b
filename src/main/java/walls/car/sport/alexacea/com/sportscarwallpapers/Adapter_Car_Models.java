/*
 * Feeds a RecyclerView from a list of Postare items, using Activity_Postare's RecyclerViewHolder
 * for each row. Binding a row sets the item's title and its drawable resource. A tap then starts
 * Activity_Postare with that title in the "name" extra, so the next screen chooses what to show by
 * that name.
 */
package walls.car.sport.alexacea.com.sportscarwallpapers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class Adapter_Car_Models extends RecyclerView.Adapter<Activity_Postare.RecyclerViewHolder>
{
    /**
     * Held by reference, not copied, so later changes to the caller's list show only once the
     * adapter is told of them.
     */
    ArrayList<Postare> postari;

    public Adapter_Car_Models(ArrayList<Postare> postari) {
        this.postari = postari;
    }

    @Override
    public Activity_Postare.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Activity_Postare.RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Activity_Postare.RecyclerViewHolder holder, int position) {
        final Postare postare = postari.get(position);
        holder.setTitle(postare.getTitlu());
        ((ImageView) holder.mView.findViewById(R.id.image)).setImageResource(postare.getPhoto());

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(view.getContext(), Activity_Postare.class);
                i.putExtra("name", postare.getTitlu());
                view.getContext().startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return postari.size();
    }
}
