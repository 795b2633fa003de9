/*
 * Holds one shayari message: category, position, id, text and favorite flag. It can be passed
 * between components as a Parcelable, for example inside a Bundle's parcelable list. The Parcel
 * constructor and writeToParcel must read and write the fields in the same order, and
 * MessageCreator rebuilds instances through that constructor.
 */
package quarinia.latestshayari;

import android.os.Parcel;
import android.os.Parcelable;

public class Message implements Parcelable {
    private Integer category;
    private Integer position;
    private Integer id;
    private Integer favorite;
    private String text;

    public Message(){}

    /**
     * Reads category, position, id, text, favorite, which must match the order writeToParcel uses;
     * a mismatch would shift every field.
     */
    public Message(Parcel in){
        this.category = in.readInt();
        this.position = in.readInt();
        this.id       = in.readInt();
        this.text     = in.readString();
        this.favorite = in.readInt();
    }

    public Integer getCategory(){
        return category;
    }

    public void setCategory(Integer category){
        this.category = category;
    }

    public Integer getPosition(){
        return position;
    }

    public void setPosition(Integer position){
        this.position = position;
    }

    public Integer getId(){
        return id;
    }

    public void setId(Integer id){
        this.id = id;
    }
    public String getText(){
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setFavorite(Integer favorite)
    {
        this.favorite = favorite;
    }

    public Integer getFavorite()
    {
        return favorite;
    }

    /**
     * The platform looks up this static CREATOR by name when it rebuilds Message objects from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new MessageCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeInt unboxes each Integer, so category, position, id and favorite must all be set
        // before a Message is written.
        out.writeInt(category);
        out.writeInt(position);
        out.writeInt(id);
        out.writeString(text);
        out.writeInt(favorite);
    }
}
