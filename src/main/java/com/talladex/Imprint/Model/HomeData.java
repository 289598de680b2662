/*
 * Pairs a title with an int resource id, both set once in the constructor and exposed only through
 * getters.
 */
package com.talladex.Imprint.Model;

public class HomeData {

    String title ;
    int imageres_id ;

    public HomeData(String title , int imageres_id){
        this.title = title ;
        this.imageres_id = imageres_id ;
    }

    public String getTitle() {
        return title;
    }

    public int getImageres_id() {
        return imageres_id;
    }
}
