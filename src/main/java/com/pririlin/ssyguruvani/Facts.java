package com.pririlin.ssyguruvani;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Parcelable, so instances can be put into Bundles and Intents. Instances are ordered by the
 * date and time their timestamp string holds.
 */
public class  Facts implements Parcelable,Comparable<Facts> {

    private long id;

    public String getimageName() {
        return imageName;
    }

    public void setimageName(String imageName) {
        this.imageName = imageName;
    }

    public String getcolor() {
        return color;
    }

    public void setcolor(String color) {
        this.color = color;
    }

    private String imageName;
    private String color;

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    private String timeStamp;

    public String getFact() {
        return fact;
    }

    public void setFact(String fact) {
        this.fact = fact;
    }

    private String fact;
    private Boolean isFav;

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, fact, favourite byte,
     * imageName, color, timeStamp. Both methods must change together.
     */
    private Facts(Parcel parcel){
        //read and set saved values from parcel
        id= parcel.readLong();
        fact = parcel.readString();
        // The favourite flag travels as a byte, 1 or 0. After unparcelling it is never null.
        isFav = parcel.readByte()==1;
        imageName = parcel.readString();
        color = parcel.readString();
        timeStamp = parcel.readString();


    }

    public Facts(){

    }

    public Facts(int id, String fact,Boolean isFav,String imageName, String color, String timeStamp) {
        this.id = id;
        this.fact = fact;
        this.isFav=isFav;
        this.imageName = imageName;
        this.color = color;
        this.timeStamp = timeStamp;

    }

    public Boolean getIsFav() {
        return isFav;
    }

    public void setIsFav(Boolean isFav) {
        this.isFav = isFav;
    }

    public long getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    @Override
    public String toString() {
        return fact;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //write all properties to the Parcel
        dest.writeLong(id);
        dest.writeString(fact );
        // Unboxes isFav, so it must be set before parcelling. A null value throws
        // NullPointerException here.
        dest.writeByte((byte) (isFav?1:0));
        dest.writeString(imageName );
        dest.writeString(color );
        dest.writeString(timeStamp);


    }

    public static final Parcelable.Creator<Facts> CREATOR
            = new Parcelable.Creator<Facts>() {
        public Facts createFromParcel(Parcel in) {
            return new Facts(in);
        }

        public Facts[] newArray(int size) {
            return new Facts[size];
        }
    };

    @Override
    public int compareTo(Facts facts) {
        // Timestamps are parsed in the format MySQLiteHelper stores them in and compared as times;
        // text that does not parse is compared as plain strings. If either timestamp is null, the
        // two facts compare as equal.
        if(this.getTimeStamp() !=null && facts.getTimeStamp() != null) {
            DateFormat df = SimpleDateFormat.getDateTimeInstance();
            try {
                return df.parse(this.getTimeStamp()).compareTo(df.parse(facts.getTimeStamp()));
            } catch (ParseException e) {
                return this.getTimeStamp().compareTo(facts.getTimeStamp());
            }
        }
        else{
            return 0;
        }
    }
}
