/*
 * Turns a block of scanned card text into contact fields, shows them for editing, and passes them
 * on in one of three ways: to the device contacts editor, to AddAndEditCustomerActivity as extras,
 * or, with the card bitmap saved as a JPEG, to FileUploadTask. onCreate binds the views, clears
 * the stored "email_pattern" value and runs functionalities, which wires the buttons and then
 * parses. Parsing first strips the first email, website and phone match from the whole text. It
 * then splits the rest into lines and runs passes that each consume the lines they recognise. The
 * buttons read the views at click time, so user edits take precedence over parsed values.
 */
package com.talladex.Imprint.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talladex.Imprint.Activity.AddAndEditCustomerActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.talladex.tracking.TrackingLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.talladex.Imprint.Utils.Commonutils.hideKeyboard;
import static com.talladex.Imprint.Utils.Commonutils.isValidString;
import static com.talladex.Imprint.Utils.Commonutils.showToast;
import static com.talladex.Imprint.Utils.Commonutils.timestamp;

/**
 * Holds both the views and the parse state; functionalities changes the accumulator fields and
 * string_ocr_list in place, so a second run on the same instance would append to values left by
 * the first.
 */
public class ScanResponseDialog extends Dialog {

    /**
     * Owner activity used for toasts, launching intents and locating the external files directory;
     * only the three-argument constructor sets it, and the Context constructor leaves it null.
     */
    Activity activity;
    /**
     * Views the parser fills and the buttons read back; whatever they hold at click time is what
     * gets validated, shared or uploaded.
     */
    TextView scan_dialog_tv_name, scan_dialog_tv_email, scan_dialog_tv_mobile, scan_dialog_tv_phone, scan_dialog_tv_designation,
            scan_dialog_tv_fax, scan_dialog_tv_direct, scan_dialog_tv_website, scan_dialog_tv_address, scan_dialog_tv_company,
            scan_dialog_tv_add_to_contacts, scan_dialog_tv_submit;
    ImageView scan_dialog_im_cancel;
    /**
     * Raw scan text from the constructor; it is only read through String.valueOf, so a null here
     * becomes the text "null" rather than an exception.
     */
    String json_response;
    /**
     * Working copy of the text; the first email, website and phone match are cut out of it, every
     * copy of each, before it is split into lines.
     */
    String str_data;
    /**
     * Comma-joined list of numbers found across all passes; null means none yet, which is why
     * every append checks for null before adding ", ".
     */
    String phone_numbers = null;
    /**
     * Comma-joined address lines collected by the keyword and PIN checks of the third pass.
     */
    String address = null;
    /**
     * Comma-joined company lines collected by the first and second passes.
     */
    String comapany = null;
    /**
     * Decides on submit between opening the customer editor and uploading straight away.
     */
    CheckBox addToCustCheckbox;
    /**
     * Set from the line above a designation line; the buttons read the name view, not this field.
     */
    String name = null;
    /**
     * Last email found, either in the whole text or in a single line; the email view only shows
     * the first one.
     */
    String email = null;

    /**
     * Lines not yet claimed; each pass removes the lines it uses, so an index stays valid only
     * until the next removal.
     */
    List<String> string_ocr_list;
    /**
     * Card image, written to disk only when the user submits.
     */
    Bitmap bitmap;

    /**
     * Paths handed to FileUploadTask; saveScannedDoumentsToDB adds one entry per call.
     */
    ArrayList<Uri> images_list = new ArrayList<>();
    ScanResponseDialog scanResponseDialog;
    /**
     * Address read from PreferenceHelper just before upload and passed through unchanged.
     */
    String locationAddress;
    private final String TAG = getClass().getSimpleName();

    public static String removeWords(String string, String word) {

        String tempWord = word;
        return string.replace(tempWord, "");
    }

    /**
     * The constructor parsing depends on: it supplies the activity, the scan text and the bitmap
     * that submit writes out.
     */
    public ScanResponseDialog(Activity activity, String json, Bitmap bitmap) {
        super(activity);
        this.activity = activity;
        this.json_response = json;
        this.bitmap = bitmap;
        images_list = new ArrayList<>();
        images_list.clear();
    }

    /**
     * Leaves activity, json_response and bitmap unset, so a parse through this constructor runs on
     * the text "null".
     */
    public ScanResponseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws when
        // the feature is requested after content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.scan_response_dialog);
        // Views must be bound before functionalities sets listeners and text on them.
        init();
        // Clears any address left by an earlier scan, so the name-from-email fallback only uses an
        // address found in this text.
        SessionManager.RemoveData("email_pattern");
        // An error while wiring or parsing is printed and swallowed, so the dialog still opens
        // with whatever fields were filled before it.
        try {
            functionalities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the three buttons, then parses in a fixed order: whole-text email, website and phone;
     * a line pass for name and designation, company, fax, email, phone and website; a second pass
     * for company, website and phone; a third for labelled phones, address keywords and PIN codes;
     * and last two name fallbacks. The order matters because each step removes what it claims, so
     * a line taken early is never seen by a later check.
     */
    private void functionalities() {
        scan_dialog_tv_add_to_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the mobile number is required here; the other fields go to the contacts
                // editor even when empty.
                if (isValidString(scan_dialog_tv_mobile.getText().toString())) {
                    addContact(scan_dialog_tv_name.getText().toString(),
                            scan_dialog_tv_mobile.getText().toString(),
                            scan_dialog_tv_email.getText().toString(),
                            scan_dialog_tv_company.getText().toString(),
                            scan_dialog_tv_designation.getText().toString(),
                            scan_dialog_tv_address.getText().toString());
                } else {
                    Toast.makeText(activity, "Please Enter the Mobile Number", Toast.LENGTH_SHORT).show();
                }
            }
        });

        scan_dialog_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(getOwnerActivity());
                // Checks run in this order and stop at the first empty field, so only one toast
                // shows at a time; designation, fax and website are optional.
                if (!isValidString(scan_dialog_tv_name.getText().toString())) {
                    showToast("Please Enter Name", activity);
                } else if (!isValidString(scan_dialog_tv_address.getText().toString())) {
                    showToast("Please Enter address", activity);
                } else if (!isValidString(scan_dialog_tv_mobile.getText().toString())) {
                    showToast("Please Enter Mobile Number", activity);
                } else if (!isValidString(scan_dialog_tv_company.getText().toString())) {
                    showToast("Please Enter Company Name", activity);
                } else if (!isValidString(scan_dialog_tv_email.getText().toString())) {
                    showToast("Please Enter Email", activity);
                } else {
                    // Checked: the customer editor gets the fields and the saved card image;
                    // unchecked: the image and fields are uploaded from here.
                    if (addToCustCheckbox.isChecked()) {
                        // Writes the card image first so its path can travel as an extra; the path
                        // is null when the write throws.
                        String cardbitmap = getFileUriPathFromBitmap(bitmap);

                        // The editor receives every field as a string extra, plus isFromVisitCard
                        // set to true.
                        getContext().startActivity(new Intent(getContext(), AddAndEditCustomerActivity.class)
                                .putExtra("isFromVisitCard", true)
                                .putExtra("first_name", scan_dialog_tv_name.getText().toString())
                                .putExtra("designation", scan_dialog_tv_designation.getText().toString())
                                .putExtra("email", scan_dialog_tv_email.getText().toString())
                                .putExtra("contact_number", scan_dialog_tv_mobile.getText().toString())
                                .putExtra("address", scan_dialog_tv_address.getText().toString())
                                .putExtra("cardCompanyName", scan_dialog_tv_company.getText().toString())
                                .putExtra("cardBitMap", cardbitmap)
                                .putExtra("custFaxNumber", scan_dialog_tv_fax.getText().toString())
                                .putExtra("custWebSite", scan_dialog_tv_website.getText().toString()));

                        // Closes only this dialog; the editor started above keeps running.
                        dismiss();
                    } else {
                        // Argument order here must follow the parameter order of
                        // saveScannedDoumentsToDB: name, designation, email, mobile, fax, website,
                        // company, address.
                        saveScannedDoumentsToDB(bitmap,
                                scan_dialog_tv_name.getText().toString(),
                                scan_dialog_tv_designation.getText().toString(),
                                scan_dialog_tv_email.getText().toString(),
                                scan_dialog_tv_mobile.getText().toString(),
                                scan_dialog_tv_fax.getText().toString(),
                                scan_dialog_tv_website.getText().toString(),
                                scan_dialog_tv_company.getText().toString(),
                                scan_dialog_tv_address.getText().toString());
                    }

                }

            }
        });

        scan_dialog_im_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // String.valueOf keeps a null scan text from failing here.
        str_data = String.valueOf(json_response);
        // Company keywords; a line containing one as a whole word is taken as a company line.
        String[] companylist = {
                "Enterprises",
                "pvt",
                "ideas",
                "ltd",
                "park.",
                "park",
                "private",
                "solutions.",
                "tech",
                "research",
                "global",
                "limited",
                "dept",
                "solutions",
                "information",
                "technology",
                "infotech",
                "field",
                "talented",
                "together",
                "technologies",
                "pvt.",
                "ltd.",
                "limited."
        };

        // Designation keywords; a line containing one as a whole word, compared in lower case,
        // becomes the designation and the line above it the name. Earlier entries are tried first,
        // but any match has the same effect on the line.
        String[] namelist = {
                "Vice President - Sales",
                "Managing Director",
                "Managing Partner",
                "Head-Corporate Sales",
                "Field application Engineer",
                "Astt. Vice President",
                "Chief HR Officer",
                "Executive Vice President ",
                "Executive Vice President &",
                "marketing -coporate business",
                "Head- Administration & Facilities",
                "Key Account Manager",
                "Account Manager",
                "secretary",
                "ceo",
                "Head-Marketing",
                "Manager",
                "director",
                "Project manager",
                "Vice President",
                "leader",
                "head",
                "officer",
                "president",
                "executive",
                "chairman",
                "consultant",
                "principal",
                "founder",
                "coordinator",
                "proprietor",
                "marketing",
                "engineer",
                "Business",
                "coo",
                "corporate",
                "Secretary",
                "managing",
        };

        // Address keywords, matched as whole words against lowercased lines in the third pass; a
        // line is removed by the first keyword that matches it.
        String[] addresslist = {
                "rd",
                "no",
                "st",
                "nd",
                "th",
                "block",
                "#",
                "towers",
                "street",
                "india",
                "tower",
                "road",
                "Floor",
                "Main",
                "phase",
                "sector",
                "plot",
                "enclave",
                "village",
                "hobli",
                "complex",
                "apartment",
                "building",
                "sector",
                "nagar",
                "area",
                "plaza'"
        };

        // Fax labels, tested with matches, so the whole lowercased line must be the label itself
        // for it to count.
        String[] fax = {
                "fax",
                "f.",
                "f"
        };

        // Phone labels for the third pass; a line containing one as a whole word is taken whole as
        // a phone entry.
        String[] phone = {
                "ph",
                "ph.",
                "cell",
                "cell.",
                "mob",
                "mob.",
        };

        List<String> companyList = new ArrayList<String>(Arrays.asList(companylist));
        List<String> nameList = new ArrayList<String>(Arrays.asList(namelist));
        List<String> addressList = new ArrayList<String>(Arrays.asList(addresslist));
        List<String> faxList = new ArrayList<String>(Arrays.asList(fax));
        List<String> phoneList = new ArrayList<String>(Arrays.asList(phone));

        String ePattern = "[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+";
        String webWordPattern = "[w]+\\.[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+";

        java.util.regex.Pattern p = java.util.regex.Pattern.compile(ePattern);
        java.util.regex.Matcher m = p.matcher(str_data);
        // Only the first email in the whole text is taken; it fills the email view, is stored for
        // the name fallback, and every copy is cut from str_data.
        if (m.find()) {
            scan_dialog_tv_email.setText(m.group());
            email = m.group();
            SessionManager.SaveData("email_pattern", m.group());
            str_data = removeWords(str_data, m.group());
        } else if (m.matches()) {
            scan_dialog_tv_email.setText(m.group());
            email = m.group();
            SessionManager.SaveData("email_pattern", m.group());
            str_data = removeWords(str_data, m.group());
        }

        Pattern webPattern = Pattern.compile(webWordPattern);
        Matcher webMatcher = webPattern.matcher(str_data);
        // Only the first website is taken, and every copy is cut so the line passes do not see it
        // again.
        if (webMatcher.find()) {
            scan_dialog_tv_website.setText(webMatcher.group());
            str_data = removeWords(str_data, webMatcher.group());
        }
        // Phone layouts built from digit groups separated by single spaces, where "[+]+" means one
        // or more plus signs; e.g. this one matches "+91 123 456 7890" and pattern6 "12345 67890".
        // pattern4 uses the possessive {3}+, so it is simply ten digits in a row, e.g.
        // "9876543210".
        String pattern = "[+]+\\d" + "{2} " + "\\d" + "{3} " + "\\d" + "{3} " + "\\d" + "{4}";
        String pattern1 = "[+]+\\d" + "{1} " + "\\d" + "{3} " + "\\d" + "{3} " + "\\d" + "{4}";
        String pattern2 = "\\d" + "{1} " + "\\d" + "{3} " + "\\d" + "{3} " + "\\d" + "{4}";
        String pattern3 = "\\d" + "{3} " + "\\d" + "{3} " + "\\d" + "{4}";
        String pattern4 = "\\d" + "{3}" + "+\\d" + "{3}" + "+\\d" + "{4}";
        String pattern5 = "\\d" + "{2} " + "\\d" + "{4} " + "\\d" + "{4}";
        String pattern6 = "\\d" + "{5} " + "\\d" + "{5}";
        String pattern7 = "[+]+\\d" + "{2} " + "\\d" + "{5} " + "\\d" + "{5}";
        String pattern8 = "[+]+\\d" + "{2} " + "\\d" + "{4} " + "\\d" + "{6}";
        String pattern9 = "\\d" + "{4} " + "\\d" + "{6}";
        String pattern10 = "[+]+\\d" + "{2} " + "\\d" + "{2} " + "\\d" + "{4} " + "\\d" + "{4}";
        String pattern11 = "[+]+\\d" + "{1} " + "\\d" + "{2} " + "\\d" + "{4} " + "\\d" + "{4}";


        // Create a Pattern object
        Pattern r = Pattern.compile(pattern);
        Pattern r2 = Pattern.compile(pattern1);
        Pattern r3 = Pattern.compile(pattern2);
        Pattern r4 = Pattern.compile(pattern3);
        Pattern r5 = Pattern.compile(pattern4);
        Pattern r6 = Pattern.compile(pattern5);
        Pattern r7 = Pattern.compile(pattern6);
        Pattern r8 = Pattern.compile(pattern7);
        Pattern r9 = Pattern.compile(pattern8);
        Pattern r10 = Pattern.compile(pattern9);
        Pattern r11 = Pattern.compile(pattern10);
        Pattern r12 = Pattern.compile(pattern11);

        // Now create matcher object.
        Matcher m1 = r.matcher(str_data);
        Matcher m2 = r2.matcher(str_data);
        Matcher m3 = r3.matcher(str_data);
        Matcher m4 = r4.matcher(str_data);
        Matcher m5 = r5.matcher(str_data);
        Matcher m6 = r6.matcher(str_data);
        Matcher m7 = r7.matcher(str_data);
        Matcher m8 = r8.matcher(str_data);
        Matcher m9 = r9.matcher(str_data);
        Matcher m10 = r10.matcher(str_data);
        Matcher m11 = r11.matcher(str_data);
        Matcher m12 = r12.matcher(str_data);

        // Only the first pattern in this chain that finds anything is used, and only its first
        // hit, so the order decides the result: "+91 123 456 7890" is caught whole here before
        // pattern3 could take just "123 456 7890". The hit is shown and cut from str_data so the
        // line passes do not count it again.
        if (m1.find()) {
            if (phone_numbers == null) {
                phone_numbers = m1.group();
            } else {
                phone_numbers = phone_numbers + ", " + m1.group();
            }

            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, m1.group());

        } else if (m2.find()) {
            if (phone_numbers == null) {
                phone_numbers = m2.group();
            } else {
                phone_numbers = phone_numbers + ", " + m2.group();
            }

            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, m2.group());

        } else if (m3.find()) {

            if (phone_numbers == null) {
                phone_numbers = m3.group();
            } else {
                phone_numbers = phone_numbers + ", " + m3.group();
            }

            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, m3.group());
        } else if (m4.find()) {
            if (phone_numbers == null) {
                phone_numbers = m4.group();
            } else {
                phone_numbers = phone_numbers + ", " + m4.group();
            }

            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, m4.group());
        } else if (m5.find()) {
            if (phone_numbers == null) {
                phone_numbers = m5.group();
            } else {
                phone_numbers = phone_numbers + ", " + m5.group();
            }

            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, m5.group());
        } else if (m6.find()) {
            if (phone_numbers == null) {
                phone_numbers = m6.group();
            } else {
                phone_numbers = phone_numbers + ", " + m6.group();
            }

            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, m6.group());
        } else if (m7.find()) {
            if (phone_numbers == null) {
                phone_numbers = m7.group();
            } else {
                phone_numbers = phone_numbers + ", " + m7.group();
            }

            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, m7.group());
        } else if (m8.find()) {
            if (phone_numbers == null) {
                phone_numbers = m8.group();
            } else {
                phone_numbers = phone_numbers + ", " + m8.group();
            }

            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, m8.group());
        } else if (m9.find()) {
            if (phone_numbers == null) {
                phone_numbers = m9.group();
            } else {
                phone_numbers = phone_numbers + ", " + m9.group();
            }

            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, m9.group());
        } else if (m10.find()) {
            if (phone_numbers == null) {
                phone_numbers = m10.group();
            } else {
                phone_numbers = phone_numbers + ", " + m10.group();
            }

            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, m10.group());
        } else if (m11.find()) {
            if (phone_numbers == null) {
                phone_numbers = m11.group();
            } else {
                phone_numbers = phone_numbers + ", " + m11.group();
            }

            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, m11.group());
        } else if (m12.find()) {
            if (phone_numbers == null) {
                phone_numbers = m12.group();
            } else {
                phone_numbers = phone_numbers + ", " + m12.group();
            }

            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, m12.group());
        }

        // Lines are split on the platform line separator, which split treats as a regex.
        String str_replace = System.getProperty("line.separator");


        // Copying into an ArrayList matters: the fixed-size list from Arrays.asList alone would
        // throw on the removals the passes rely on.
        string_ocr_list = new ArrayList<String>(Arrays.asList(str_data.split(str_replace)));

        // Any exception inside the passes ends all of them; fields already set keep their values.
        try {
            // The bound size - 1 is re-read on every iteration as lines are removed, so the last
            // remaining line is never examined by this pass.
            lineLoop:
            for (int j = 0; j < string_ocr_list.size() - 1; j++) {
                for (int i = 0; i < nameList.size(); i++) {
                    Pattern namePattern1 = Pattern.compile("\\b(" + nameList.get(i).toLowerCase() + ")\\b");
                    Matcher nameMatcher1 = namePattern1.matcher(string_ocr_list.get(j).toLowerCase());
                    // j > 0 because the name comes from the line above; a full-line match and a
                    // partial match are handled alike.
                    if (j > 0 && nameMatcher1.matches()) {

                        scan_dialog_tv_designation.setText(string_ocr_list.get(j));
                        scan_dialog_tv_name.setText(string_ocr_list.get(j - 1));
                        name = string_ocr_list.get(j - 1);
                        // Removing j before j - 1 keeps index j - 1 pointing at the name line.
                        string_ocr_list.remove(j);
                        string_ocr_list.remove(j - 1);
                        // With j reduced by 2, the loop's j++ lands on the old j - 1, which now
                        // holds the line after the designation. E.g. [Acme, Jane Roe, Managing
                        // Director, +91 …] at j = 2 becomes [Acme, +91 …] and resumes at index 1.
                        j -= 2;
                        continue lineLoop;
                    } else if (j > 0 && nameMatcher1.find()) {

                        scan_dialog_tv_designation.setText(string_ocr_list.get(j));
                        scan_dialog_tv_name.setText(string_ocr_list.get(j - 1));
                        name = string_ocr_list.get(j - 1);
                        string_ocr_list.remove(j);
                        string_ocr_list.remove(j - 1);
                        j -= 2;
                        continue lineLoop;
                    }
                }


                // After a company line is removed, index j holds the following line, so the
                // remaining keywords and the checks below act on that line instead.
                for (int a = 0; a < companyList.size(); a++) {
                    Pattern namePattern1 = Pattern.compile("\\b(" + companyList.get(a).toLowerCase() + ")\\b");
                    Matcher nameMatcher1 = namePattern1.matcher(string_ocr_list.get(j).toLowerCase());
                    if (nameMatcher1.find()) {
                        // Several company lines are joined with ", " in the order found.
                        if (comapany == null) {
                            comapany = string_ocr_list.get(j);
                        } else {
                            comapany = comapany + ", " + string_ocr_list.get(j);
                        }
                        scan_dialog_tv_company.setText(comapany);
                        string_ocr_list.remove(j);
                    }
                }


                // Any line containing "fax" fills the fax view with everything after its first
                // three characters; e.g. "Fax 080 2345 6789" gives " 080 2345 6789".
                if (string_ocr_list.get(j).toLowerCase().indexOf("fax".toLowerCase()) != -1) {
                    scan_dialog_tv_fax.setText(string_ocr_list.get(j).substring(3));
                    string_ocr_list.remove(j);
                }

                for (int a = 0; a < faxList.size(); a++) {

                    Pattern namePattern2 = Pattern.compile("\\b(" + faxList.get(a).toLowerCase() + ")\\b");
                    Matcher nameMatcher2 = namePattern2.matcher(string_ocr_list.get(j).toLowerCase());
                    if (nameMatcher2.matches()) {
                        scan_dialog_tv_fax.setText(string_ocr_list.get(j).substring(3));
                        string_ocr_list.remove(j);
                    }
                }
                // Every copy of the first email was cut earlier, so this finds other addresses; it
                // updates email and the stored session value but not the email view.
                String ePattern1 = "[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+";
                java.util.regex.Pattern p1 = java.util.regex.Pattern.compile(ePattern1);
                java.util.regex.Matcher m22 = p1.matcher(string_ocr_list.get(j));
                if (m22.find()) {
                    email = m22.group();
                    string_ocr_list.remove(j);

                    SessionManager.SaveData("email_pattern", m22.group());
                } else if (m22.matches()) {
                    email = m22.group();
                    string_ocr_list.remove(j);
                    SessionManager.SaveData("email_pattern", m22.group());
                }


                // Same layouts as the whole-text check, plus two fax forms made of one or more
                // lowercase 'f', spaces and an international number, e.g. "f +91 80 2345 6789".
                String pattern22 = "[+]+\\d" + "{2} " + "\\d" + "{3} " + "\\d" + "{3} " + "\\d" + "{4}";
                String pattern13 = "[+]+\\d" + "{1} " + "\\d" + "{3} " + "\\d" + "{3} " + "\\d" + "{4}";
                String pattern23 = "\\d" + "{1} " + "\\d" + "{3} " + "\\d" + "{3} " + "\\d" + "{4}";
                String pattern33 = "\\d" + "{3} " + "\\d" + "{3} " + "\\d" + "{4}";
                String pattern43 = "\\d" + "{3}" + "+\\d" + "{3}" + "+\\d" + "{4}";
                String pattern53 = "\\d" + "{2} " + "\\d" + "{4} " + "\\d" + "{4}";
                String pattern63 = "\\d" + "{5} " + "\\d" + "{5}";
                String pattern73 = "\\d" + "{4} " + "\\d" + "{6}";
                String pattern83 = "[+]+\\d" + "{2} " + "\\d" + "{2} " + "\\d" + "{4} " + "\\d" + "{4}";
                String pattern93 = "[+]+\\d" + "{1} " + "\\d" + "{2} " + "\\d" + "{4} " + "\\d" + "{4}";
                String pattern103 = "[+]+\\d" + "{2} " + "\\d" + "{5} " + "\\d" + "{5}";
                String pattern113 = "[+]+\\d" + "{2} " + "\\d" + "{4} " + "\\d" + "{6}";
                String pattern12 = "[f]+\\ +[+]+\\d" + "{2} " + "\\d" + "{2} " + "\\d" + "{4} " + "\\d" + "{4}";
                String pattern13ff = "[f]+\\ +[+]+\\d" + "{1} " + "\\d" + "{2} " + "\\d" + "{4} " + "\\d" + "{4}";
                String webWordPattern23 = "[w]+\\.[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+";

                Pattern r22 = Pattern.compile(pattern22);
                Pattern r13 = Pattern.compile(pattern13);
                Pattern r23 = Pattern.compile(pattern23);
                Pattern r33 = Pattern.compile(pattern33);
                Pattern r43 = Pattern.compile(pattern43);
                Pattern r53 = Pattern.compile(pattern53);
                Pattern r63 = Pattern.compile(pattern63);
                Pattern r73 = Pattern.compile(pattern73);
                Pattern r83 = Pattern.compile(pattern83);
                Pattern r93 = Pattern.compile(pattern93);
                Pattern r103 = Pattern.compile(pattern103);
                Pattern r113 = Pattern.compile(pattern113);
                Pattern r12ff = Pattern.compile(pattern12);
                Pattern r13ff = Pattern.compile(pattern13ff);
                Pattern webPattern23 = Pattern.compile(webWordPattern23);

                // all matchers are bound to the current line before any removal below
                Matcher m13 = r13ff.matcher(string_ocr_list.get(j));
                Matcher m12ff = r12ff.matcher(string_ocr_list.get(j));
                Matcher m102 = r22.matcher(string_ocr_list.get(j));//+91 123 456 7890
                Matcher m103 = r13.matcher(string_ocr_list.get(j));//+9 123 456 7890
                Matcher m104 = r23.matcher(string_ocr_list.get(j));//9 123 456 7890
                Matcher m105 = r33.matcher(string_ocr_list.get(j));//123 456 7890
                Matcher m106 = r43.matcher(string_ocr_list.get(j));//1234567890
                Matcher m107 = r53.matcher(string_ocr_list.get(j));//12 3456 7890
                Matcher m108 = r63.matcher(string_ocr_list.get(j));//12345 67890
                Matcher m109 = r73.matcher(string_ocr_list.get(j));//1234 567890
                Matcher m110 = r83.matcher(string_ocr_list.get(j));//+91 12 3456 7890
                Matcher m111 = r93.matcher(string_ocr_list.get(j));//+9 12 3456 7890
                Matcher m112 = r103.matcher(string_ocr_list.get(j));//+91 12345 67890
                Matcher m113 = r113.matcher(string_ocr_list.get(j));//+91 1234 567890
                Matcher wm = webPattern23.matcher(string_ocr_list.get(j));

                // A fax-form line fills the fax view from its fourth character on; e.g. "f +91 80
                // 2345 6789" gives "91 80 2345 6789".
                if (m12ff.find()) {
                    scan_dialog_tv_fax.setText(string_ocr_list.get(j).substring(3));
                    string_ocr_list.remove(j);
                } else if (m13.find()) {
                    scan_dialog_tv_fax.setText(string_ocr_list.get(j).substring(3));
                    string_ocr_list.remove(j);
                }

                // One number per line, chosen in this order: the five-five and four-six
                // international forms first, ten plain digits last. The whole line is removed, not
                // only the number.
                if (m112.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m112.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m112.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(j);
                } else if (m113.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m113.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m113.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(j);
                } else if (m110.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m110.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m110.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(j);
                } else if (m111.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m111.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m111.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(j);
                } else if (m107.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m107.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m107.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(j);
                } else if (m108.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m108.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m108.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(j);
                } else if (m102.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m102.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m102.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(j);
                } else if (m109.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m109.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m109.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(j);
                } else if (m103.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m103.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m103.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(j);

                } else if (m104.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m104.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m104.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(j);

                } else if (m105.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m105.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m105.group();
                    }

                    // This layout also writes the raw joined list to the phone view; the other
                    // branches only update the mobile view.
                    scan_dialog_tv_phone.setText(phone_numbers);
                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(j);

                } else if (m106.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m106.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m106.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(j);

                }

                // The website check uses the matcher bound above; when it finds a site, the line
                // now at j is removed.
                if (wm.find()) {
                    scan_dialog_tv_website.setText(wm.group());
                    string_ocr_list.remove(j);
                }

            }

            // second pass over the remaining lines for company names, websites and phone numbers
            for (int k = 0; k < string_ocr_list.size(); k++) {

                // Second pass over every remaining line, including the last one that the first
                // pass skips.
                for (int a = 0; a < companyList.size(); a++) {
                    // Keywords are compiled as written against a lowercased line, so only
                    // all-lowercase entries such as "pvt" can match here; "Enterprises" cannot.
                    Pattern namePattern1 = Pattern.compile("\\b(" + companyList.get(a) + ")\\b");
                    Matcher nameMatcher1 = namePattern1.matcher(string_ocr_list.get(k).toLowerCase());
                    if (nameMatcher1.find()) {
                        if (comapany == null) {
                            comapany = string_ocr_list.get(k);
                        } else {
                            comapany = comapany + ", " + string_ocr_list.get(k);
                        }
                        scan_dialog_tv_company.setText(comapany);

                        string_ocr_list.remove(k);
                    }
                }

                // Website lines are dropped without updating the view, which the first pass
                // already filled.
                String webWordPattern23 = "[w]+\\.[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+";
                Pattern webPattern23 = Pattern.compile(webWordPattern23);
                Matcher wm = webPattern23.matcher(string_ocr_list.get(k));
                if (wm.find()) {
                    string_ocr_list.remove(k);
                }


                // Same phone layouts and search order as the first pass, without the fax forms.
                String pattern22 = "[+]+\\d" + "{2} " + "\\d" + "{3} " + "\\d" + "{3} " + "\\d" + "{4}";
                String pattern13 = "[+]+\\d" + "{1} " + "\\d" + "{3} " + "\\d" + "{3} " + "\\d" + "{4}";
                String pattern23 = "\\d" + "{1} " + "\\d" + "{3} " + "\\d" + "{3} " + "\\d" + "{4}";
                String pattern33 = "\\d" + "{3} " + "\\d" + "{3} " + "\\d" + "{4}";
                String pattern43 = "\\d" + "{3}" + "+\\d" + "{3}" + "+\\d" + "{4}";
                String pattern53 = "\\d" + "{2} " + "\\d" + "{4} " + "\\d" + "{4}";
                String pattern63 = "\\d" + "{5} " + "\\d" + "{5}";
                String pattern73 = "\\d" + "{4} " + "\\d" + "{6}";
                String pattern83 = "[+]+\\d" + "{2} " + "\\d" + "{2} " + "\\d" + "{4} " + "\\d" + "{4}";
                String pattern93 = "[+]+\\d" + "{1} " + "\\d" + "{2} " + "\\d" + "{4} " + "\\d" + "{4}";
                String pattern103 = "[+]+\\d" + "{2} " + "\\d" + "{5} " + "\\d" + "{5}";
                String pattern113 = "[+]+\\d" + "{2} " + "\\d" + "{4} " + "\\d" + "{6}";

                Pattern r22 = Pattern.compile(pattern22);
                Pattern r13 = Pattern.compile(pattern13);
                Pattern r23 = Pattern.compile(pattern23);
                Pattern r33 = Pattern.compile(pattern33);
                Pattern r43 = Pattern.compile(pattern43);
                Pattern r53 = Pattern.compile(pattern53);
                Pattern r63 = Pattern.compile(pattern63);
                Pattern r73 = Pattern.compile(pattern73);
                Pattern r83 = Pattern.compile(pattern83);
                Pattern r93 = Pattern.compile(pattern93);
                Pattern r103 = Pattern.compile(pattern103);
                Pattern r113 = Pattern.compile(pattern113);


                // Now create matcher object.
                Matcher m102 = r22.matcher(string_ocr_list.get(k));//+91 123 456 7890
                Matcher m103 = r13.matcher(string_ocr_list.get(k));//+9 123 456 7890
                Matcher m104 = r23.matcher(string_ocr_list.get(k));//9 123 456 7890
                Matcher m105 = r33.matcher(string_ocr_list.get(k));//123 456 7890
                Matcher m106 = r43.matcher(string_ocr_list.get(k));//1234567890
                Matcher m107 = r53.matcher(string_ocr_list.get(k));//12 3456 7890
                Matcher m108 = r63.matcher(string_ocr_list.get(k));//12345 67890
                Matcher m109 = r73.matcher(string_ocr_list.get(k));//1234 567890
                Matcher m110 = r83.matcher(string_ocr_list.get(k));//+91 12 3456 7890
                Matcher m111 = r93.matcher(string_ocr_list.get(k));//+9 12 3456 7890
                Matcher m112 = r103.matcher(string_ocr_list.get(k));//+91 12345 67890
                Matcher m113 = r113.matcher(string_ocr_list.get(k));//+91 1234 567890

                if (m112.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m112.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m112.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(k);

                } else if (m113.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m113.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m113.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(k);

                } else if (m110.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m110.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m110.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(k);

                } else if (m111.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m111.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m111.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(k);

                } else if (m107.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m107.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m107.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(k);

                } else if (m108.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m108.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m108.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(k);

                } else if (m102.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m102.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m102.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(k);

                } else if (m109.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m109.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m109.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(k);

                } else if (m103.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m103.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m103.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(k);

                } else if (m104.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m104.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m104.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(k);

                } else if (m105.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m105.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m105.group();
                    }

                    setPhoneNumberText(phone_numbers);

                    string_ocr_list.remove(k);

                } else if (m106.find()) {
                    if (phone_numbers == null) {
                        phone_numbers = m106.group();
                    } else {
                        phone_numbers = phone_numbers + ", " + m106.group();
                    }

                    string_ocr_list.remove(k);

                    setPhoneNumberText(phone_numbers);

                }

            }

            // Third pass: labelled phone lines, address keyword lines and PIN-code lines are
            // claimed in that order.
            for (int i1 = 0; i1 < string_ocr_list.size(); i1++) {

                // A labelled line such as "Mob 98765 43210" is appended whole and shown raw in the
                // phone view, not passed through setPhoneNumberText.
                for (int a = 0; a < phoneList.size(); a++) {
                    Pattern phonePattern1 = Pattern.compile("\\b(" + phoneList.get(a).toLowerCase() + ")\\b");
                    Matcher phoneMatcher = phonePattern1.matcher(string_ocr_list.get(i1).toLowerCase());
                    if (phoneMatcher.find()) {
                        if (phone_numbers == null) {
                            phone_numbers = string_ocr_list.get(i1);
                        } else {
                            phone_numbers = phone_numbers + ", " + string_ocr_list.get(i1);
                        }
                        scan_dialog_tv_phone.setText(phone_numbers);

                        // The removal shifts the list, so the remaining labels are tested against
                        // the line that followed.
                        string_ocr_list.remove(i1);
                    }
                }

                for (int a = 0; a < addressList.size(); a++) {
                    // Earlier removals in this iteration can shorten the list to i1 or fewer
                    // lines, so the index is checked before each use.
                    if (string_ocr_list.size() > i1) {
                        Pattern namePattern1 = Pattern.compile("\\b(" + addressList.get(a).toLowerCase() + ")\\b");
                        Matcher nameMatcher1 = namePattern1.matcher(string_ocr_list.get(i1).toLowerCase());
                        if (nameMatcher1.find()) {
                            if (address == null) {
                                address = string_ocr_list.get(i1);
                            } else {
                                address = address + ", " + string_ocr_list.get(i1);
                            }
                            scan_dialog_tv_address.setText(address);
                            string_ocr_list.remove(i1);
                        }
                    }
                }

                if (string_ocr_list.size() > i1) {
                    // PIN layouts: three digits, a hyphen and three digits ("123-456"), three and
                    // three with a space ("123 456"), and six digits in a row ("123456"), tried in
                    // that order; the six-digit form matches any six-digit run on a leftover line.
                    String pin = "\\d" + "{3}" + "+-\\d" + "{3}";
                    String pinStrings = "\\d" + "{3}" + " \\d" + "{3}";
                    String pinOfSix = "\\d" + "{6}";
                    Pattern mpin = Pattern.compile(pin);
                    Pattern pinPattern = Pattern.compile(pinStrings);
                    Pattern pinPatternOfsix = Pattern.compile(pinOfSix);

                    Matcher pinMatcher = pinPatternOfsix.matcher(string_ocr_list.get(i1));
                    Matcher pinMatcher1 = pinPattern.matcher(string_ocr_list.get(i1));
                    Matcher pinMatcherlast = mpin.matcher(string_ocr_list.get(i1));

                    // A matching line joins the address with ", " and is removed.
                    if (pinMatcherlast.find()) {
                        if (address == null) {
                            address = string_ocr_list.get(i1);
                        } else {
                            address = address + ", " + string_ocr_list.get(i1);
                        }
                        scan_dialog_tv_address.setText(address);
                        string_ocr_list.remove(i1);
                    } else if (pinMatcher1.find()) {
                        if (address == null) {
                            address = string_ocr_list.get(i1);
                        } else {
                            address = address + ", " + string_ocr_list.get(i1);
                        }
                        scan_dialog_tv_address.setText(address);
                        string_ocr_list.remove(i1);
                    } else if (pinMatcher.find()) {
                        if (address == null) {
                            address = string_ocr_list.get(i1);
                        } else {
                            address = address + ", " + string_ocr_list.get(i1);
                        }
                        scan_dialog_tv_address.setText(address);
                        string_ocr_list.remove(i1);
                    }
                }

            }

            if (!isValidString(scan_dialog_tv_name.getText().toString())) {
                // The session value holds the last address found by either email check, not
                // necessarily the one shown.
                String nameFromEmail = (String) SessionManager.RetrieveData("email_pattern");
                if (isValidString(nameFromEmail)) {
                    int index = nameFromEmail.indexOf("@");
                    if (index != -1) {
                        nameFromEmail = nameFromEmail.substring(0, index);
                        nameFromEmail = nameFromEmail.substring(0, 1).toUpperCase() + nameFromEmail.substring(1);
                        if (nameFromEmail.contains(".")) {
                            nameFromEmail = nameFromEmail.replace(".", " ");
                        }
                        scan_dialog_tv_name.setText(nameFromEmail);
                    }
                }
            }


            // Last fallback: the first remaining line containing letters, a space and letters
            // becomes the name with its first letter upper-cased; e.g. "jane roe" gives "Jane
            // roe". Once the name view is filled, the check below skips every later line.
            for (int mm = 0; mm < string_ocr_list.size(); mm++) {
                String ePattern11 = "[a-zA-Z.]+ [a-zA-Z] \\[a-zA-Z]+";
                String ePattern12 = "[a-zA-Z.]+ [a-zA-Z]+";
                java.util.regex.Pattern p10 = java.util.regex.Pattern.compile(ePattern11);
                java.util.regex.Pattern p11 = java.util.regex.Pattern.compile(ePattern12);
                java.util.regex.Matcher nm = p10.matcher(string_ocr_list.get(mm));
                Matcher nm1 = p11.matcher(string_ocr_list.get(mm));

                if (!isValidString(scan_dialog_tv_name.getText().toString())) {
                    if (nm.find()) {
                        String s = nm.group();
                        String substr = "";

                        int lengthofstring = s.length();
                        substr = s.substring(0, 1).toUpperCase() + s.substring(1, lengthofstring);
                        scan_dialog_tv_name.setText(substr);
                        string_ocr_list.remove(mm);

                    } else if (nm1.find()) {
                        String s = nm1.group();
                        String substr = "";
                        int lengthofstring = s.length();
                        substr = s.substring(0, 1).toUpperCase() + s.substring(1, lengthofstring);
                        scan_dialog_tv_name.setText(substr);
                        string_ocr_list.remove(mm);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the whole joined list on each call, not just the new number. Every "+91" and all
     * whitespace are removed; e.g. "+91 98765 43210, 080 2345 6789" becomes
     * "9876543210,08023456789". A value that isValidString rejects is shown as it is.
     */
    private void setPhoneNumberText(String phoneNumbers) {

        if (isValidString(phoneNumbers)) {
            // String.replace is literal and replaces all occurrences, so every "+91" in the joined
            // list goes, not only the first.
            phoneNumbers = phoneNumbers.trim().replace("+91", "");
            //Remove white space from string
            phoneNumbers = phoneNumbers.replaceAll("\\s+", "");
        }
        scan_dialog_tv_mobile.setText(phoneNumbers);
    }


    /**
     * Opens the system contact insert screen pre-filled with these values; nothing is stored until
     * the user confirms there. It starts the screen through activity, so it needs the
     * three-argument constructor.
     */
    private void addContact(String name, String mobile, String email, String company, String jobTitle,
                            String postAddress) {

        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION,
                ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, mobile);
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, company);
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, jobTitle);
        intent.putExtra(ContactsContract.Intents.Insert.POSTAL, postAddress);

        activity.startActivity(intent);
    }


    /**
     * Each id must exist in scan_response_dialog; findViewById returns null for a missing one, and
     * the first use of that field then throws.
     */
    public void init() {
        scan_dialog_tv_name = findViewById(R.id.scan_dialog_tv_name);
        scan_dialog_tv_email = findViewById(R.id.scan_dialog_tv_email);
        scan_dialog_tv_mobile = findViewById(R.id.scan_dialog_tv_mobile);
        scan_dialog_tv_phone = findViewById(R.id.scan_dialog_tv_phone);
        scan_dialog_tv_designation = findViewById(R.id.scan_dialog_tv_designation);
        scan_dialog_tv_fax = findViewById(R.id.scan_dialog_tv_fax);
        scan_dialog_tv_direct = findViewById(R.id.scan_dialog_tv_direct);
        scan_dialog_tv_website = findViewById(R.id.scan_dialog_tv_website);
        scan_dialog_tv_address = findViewById(R.id.scan_dialog_tv_address);
        scan_dialog_tv_company = findViewById(R.id.scan_dialog_tv_company);
        scan_dialog_tv_add_to_contacts = findViewById(R.id.scan_dialog_tv_add_to_contacts);
        scan_dialog_tv_submit = findViewById(R.id.scan_dialog_tv_submit);
        scan_dialog_im_cancel = findViewById(R.id.scan_dialog_im_cancel);
        addToCustCheckbox = findViewById(R.id.add_to_cust_checkbox);

    }

    /**
     * Wraps the fields in one JSON object under fixed keys, with the address under "scan_address",
     * inside a one-element array, and returns the array text; it returns null when JSONException
     * is thrown.
     */
    private String getScandata(String name, String designation, String email, String mobile, String fax, String website, String company, String address) {

        String contents = null;
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray.put(new JSONObject()
                    .put("name", name)
                    .put("designation", designation)
                    .put("email", email)
                    .put("mobile", mobile)
                    .put("fax", fax)
                    .put("website", website)
                    .put("company", company)
                    .put("scan_address", address));

            contents = jsonArray.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return contents;
    }


    /**
     * Writes the card bitmap as a JPEG at quality 90 to Scanned/image-N.jpg under the external
     * files directory, then uploads it with the fields through FileUploadTask. A write failure is
     * printed and the upload still runs, because the path was added to images_list before the file
     * was opened.
     */
    private void saveScannedDoumentsToDB(Bitmap bitmap, String name, String designation, String email, String mobile, String fax, String website, String company, String address) {
        // The directory comes from FileUtils.getExtFileDir(activity), so activity must be set.
        String extDir = FileUtils.getExtFileDir(activity).toString();
        File dir = new File(extDir + "/Scanned");
        dir.mkdirs();
        Random random = new Random();
        // nextInt(100) gives 0 to 99, so there are at most 100 names; a repeated number deletes
        // and overwrites the earlier image.
        int num = random.nextInt(100);
        String fileName = "image-" + num + ".jpg";
        File file = new File(dir, fileName);
        if (file.exists ()) {
            file.delete ();
        }
        FileOutputStream out = null;
        String image_path = "";
        try {
            logMessage("image_path : ", dir + "/" + fileName);
            image_path = dir + "/" + fileName;
            // Uri.parse of a plain path gives a Uri with no scheme, holding just the path.
            images_list.add(Uri.parse(image_path));
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            // Read only when the write succeeded; otherwise locationAddress keeps its previous
            // value, null at first.
            locationAddress = PreferenceHelper.getInstance().getSubmittedAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String scan_data = getScandata(name, designation, email, mobile, fax, website, company, address);

        // Drops the outer '[' and ']' so the upload gets the text of the single object, e.g.
        // "[{…}]" becomes "{…}".
        scan_data = scan_data.substring(1, scan_data.length() - 1);

        TrackingLogger.getTrackingLogger().logInfo(TAG, image_path + " scan_data : " + scan_data);

        // The access token, user id and location come from PreferenceHelper, and timestamp()
        // supplies the time; the fields are passed both as the JSON text and one by one.
        new FileUploadTask().uploadScanImage(images_list, activity, this,
                PreferenceHelper.getInstance().getAccess_Token(), PreferenceHelper.getInstance().getUSER_ID(),
                PreferenceHelper.getInstance().getSubmissionLatLng(), locationAddress, timestamp(), scan_data, name, designation, mobile, email, fax, website, company, address, this);

    }

    private void logMessage(String msg, String dir) {
    }


    /**
     * Saves the bitmap the same way as saveScannedDoumentsToDB and returns a plain file path
     * string, not a Uri, e.g. "<external dir>/Scanned/image-42.jpg".
     */
    public String getFileUriPathFromBitmap(Bitmap bitmap) {

        String extDir = FileUtils.getExtFileDir(activity).toString();
        File dir = new File(extDir + "/Scanned");
        dir.mkdirs();
        Random random = new Random();
        int num = random.nextInt(100);
        String fileName = "image-" + num + ".jpg";
        File file = new File(dir, fileName);
        if (file.exists ()) {
            file.delete ();
        }
        FileOutputStream out = null;
        // Stays null unless the stream is written, flushed and closed without an IOException, so
        // callers get null on failure.
        String imagePath = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            imagePath = dir + "/" + fileName;
            Log.d(TAG, "getFileUriPathFromBitmap: " + dir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return imagePath;
    }
}
