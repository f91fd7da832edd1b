package app.widget.citypicker.library.city.model;

/** Stand-in for the city picker library's city row (not served here): the fields the app reads and sets. */
public class City {
    public String name;
    public String code;
    public String letter;
    public String region;
    public String phone;
    public String zipCode;
    public boolean isHot;
}
