/*
 * Shows a bottom sheet that reads a visiting-card image, runs on-device text recognition on it,
 * and fills the name, contact, email, company and address fields before they are posted as a lead.
 * onViewCreated loads the bitmap from the imageUri argument and calls getDataFromImage, which
 * joins the recognised blocks. gotoSetImage then saves a JPEG copy and calls extractText, which
 * sorts lines with regexes and keyword lists. The parsed values live in instance fields: the add
 * button checks them, gotoAddLead sends them with the saved file and the raw text, and
 * onTaskCompleted handles the server reply. Tapping the image clears those fields and reopens the
 * media picker, and onActivityResult runs the same scan on the new pick.
 */
package com.talladex.Imprint.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Fragment.AddLeadMangFragment;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Networking.MultiPartRequester;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.mediapicker.MediaItem;
import com.talladex.ilibraries.mediapicker.MediaOptions;
import com.talladex.ilibraries.mediapicker.activities.MediaPickerActivity;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AsyncTaskCompleteListener so that MultiPartRequester can report back through
 * onTaskCompleted or onError, using the service code passed in gotoAddLead.
 */
public class LeadScannerResponseBottomDialog extends BottomSheetDialogFragment implements AsyncTaskCompleteListener {
    /**
     * Host activity, set by the one-argument constructor or, when null, taken from getActivity()
     * in onViewCreated; it is the context for the directory where the scanned image is saved.
     */
    Activity activity;
    ObjectViewClickListener objectViewClickListener;
    /**
     * Cast from the host in onViewCreated, so the sheet must be shown from a
     * MainDashboardActivity; it is used to open the lead list after a successful add.
     */
    MainDashboardActivity mainDashboardActivity;


    /**
     * Working copy of the recognised text; extractText cuts each email and phone number it takes
     * out of it, so later searches and the label check see only what is left.
     */
    String str_data;
    /**
     * Lines of str_data not yet sorted; extractText removes a line once it is used as a name,
     * title, company, email, phone or address line.
     */
    List<String> string_ocr_list;

    /**
     * Request code passed to the media picker and checked in onActivityResult.
     */
    private static final int REQUEST_MEDIA = 8888;
    ProgressDialog progressDialog;

    TextView textView;
    TextView nameTv;
    TextView contactTv;
    TextView emailTv;
    TextView companyTv;
    TextView AddressTv;
    ImageView imageTv;
    TextView addleadBtn;
    TextView backBtn;
    /**
     * Keeps the URI from the arguments; a new pick replaces only imageUri.
     */
    Parcelable getimageUri;
    Bitmap bitmap;
    Uri imageUri = null;
    /**
     * Bitmap of the current card. gotoSetImage writes this field to disk, not the argument of
     * getDataFromImage, so both must refer to the same image, as they do at both call sites.
     */
    Bitmap mBitmap = null;
    /**
     * json_response holds the full recognised text, untouched by extraction, and is sent as the
     * miscellaneous field. company, address and phone_numbers are built by appending with a comma,
     * so they must be null before a new scan.
     */
    String json_response, company = null, name,
            email, address = null, phone_numbers = null;

    AddLeadMangFragment addLeadMangFragment = new AddLeadMangFragment();
    String TAG = getClass().getSimpleName();
    /**
     * fileUriPath is the path of the saved JPEG; file is the upload read by gotoAddLead and is set
     * only in gotoSetImage.
     */
    String fileUriPath;
    File file;

    /**
     * This no-argument form leaves activity null, and onViewCreated then takes it from
     * getActivity(); the framework uses this form when it recreates the fragment.
     */
    public LeadScannerResponseBottomDialog() {
    }

    public LeadScannerResponseBottomDialog(Activity activity) {
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lead_scanner_response_bottom_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainDashboardActivity = (MainDashboardActivity) getActivity();
        if (activity == null) activity = getActivity();
        textView = view.findViewById(R.id.textView24);
        nameTv = view.findViewById(R.id.ScannedName);
        imageTv = view.findViewById(R.id.Scannedimage);
        emailTv = view.findViewById(R.id.ScannedEmail);
        companyTv = view.findViewById(R.id.ScannedCompany);
        contactTv = view.findViewById(R.id.ScannedContact);
        AddressTv = view.findViewById(R.id.ScannedAddress);
        addleadBtn = view.findViewById(R.id.addlead);
        backBtn = view.findViewById(R.id.cross_close_btn);

        imageTv.setOnClickListener(view1 -> {

            // The parsed fields are cleared before picking again because extractText appends to
            // company, address and phone_numbers whenever they are non-null. Without this, a new
            // card would be merged with the old one.
            name = null;
            email = null;
            phone_numbers = null;
            address = null;
            company = null;
            str_data = null;
            string_ocr_list = null;


            requestForFileAdd(LeadScannerResponseBottomDialog.this);

        });

        backBtn.setOnClickListener(view1 -> {

            dismiss();

        });

        addleadBtn.setOnClickListener(view1 -> {
            // All three of name, phone_numbers and email must be set. name is only set by
            // extractText, which runs after gotoSetImage, so passing this check also means file
            // has been assigned.
            if (name != null && phone_numbers != null && email != null) {
                gotoAddLead();
            } else {
                Commonutils.showToast(getContext(), "Name,Contact and Email Should not be Empty ");
            }
        });

        // The opener passes the card image as a Parcelable under the key imageUri, and the scan
        // runs as soon as the view is created.
        Bundle bundle = getArguments();
        if (bundle != null) {
            imageUri = bundle.getParcelable("imageUri");
            getimageUri = imageUri;
        }
        // A failure to read the image is rethrown as an unchecked exception rather than leaving
        // the sheet with empty fields.
        try {
            mBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
            getDataFromImage(mBitmap);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    //call ADD LEAD API
    private void gotoAddLead() {
        // The progress dialog stored here is the one hidden in onTaskCompleted and onError.
        progressDialog = Commonutils.getProgressDialog(getActivity(), "Please Wait...");

        HashMap<String, String> task_addlead_temp_map = new HashMap<>();
        task_addlead_temp_map.put("url", "https://api.example/mobileservicesV4/digitalLead/addOcrLead");
        task_addlead_temp_map.put("name", name);
        task_addlead_temp_map.put("email", email);
        task_addlead_temp_map.put("contact", phone_numbers);
        task_addlead_temp_map.put("source", "Asdcard");
        task_addlead_temp_map.put("employeeId", PreferenceHelper.getInstance().getUSER_ID());
        // Address is optional and goes through Commonutils.isValidOrDefinedValue with an empty
        // default. Name, email and contact are sent as parsed, so contact may still hold +91 and
        // spaces, because setPhoneNumberText only strips them from the displayed text.
        task_addlead_temp_map.put("address", Commonutils.isValidOrDefinedValue(address, ""));
        // The whole recognised text is sent here, not the str_data from which the email and phone
        // were cut out.
        task_addlead_temp_map.put("miscellaneous", json_response);
        task_addlead_temp_map.put("type", "OCR");
        task_addlead_temp_map.put("isMultipart", "true");
        // Maps each local file path to its multipart field name; here the single saved card image
        // goes under file.
        LinkedHashMap<String, String> file_list_map = new LinkedHashMap<>();
        file_list_map.put(file.getPath(), "file");
        // The request reports back to this fragment with ADD_OCR_LEAD, the only code that
        // onTaskCompleted and onError act on.
        new MultiPartRequester(getContext(), task_addlead_temp_map, file_list_map, Const.ServiceCode.ADD_OCR_LEAD, this, "");

    }

    //ADD LEAD API RESPONSE
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // The progress dialog is hidden first so that it closes for every reply, including one
        // that fails to parse.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        switch (serviceCode) {
            case Const.ServiceCode.ADD_OCR_LEAD:
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // optBoolean yields false when status is absent; in that case no toast appears
                    // and the sheet stays open. getString below throws if message is missing, and
                    // that JSONException is rethrown unchecked.
                    if (jsonObject.optBoolean("status")) {
                        // The message text selects the outcome: exist poc (in any case) means the
                        // contact already exists, Lead Added successfully switches the dashboard
                        // to the lead list, and any other message is shown as it is. The sheet is
                        // dismissed after each of the three.
                        if ("exist poc".equalsIgnoreCase(jsonObject.getString("message"))) {
                            Commonutils.showToast(getContext(), "Already existed POC");
                        } else {
                            if ("Lead Added successfully".equalsIgnoreCase(jsonObject.getString("message"))) {
                                Commonutils.showToast(getContext(), jsonObject.getString("message"));
                                getActivity().getSupportFragmentManager().findFragmentByTag("View Lead");
                                mainDashboardActivity.gotoViewLead();
                            } else {

                                Commonutils.showToast(getContext(), jsonObject.getString("message"));

                            }

                        }
                        dismiss();
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                break;
            default:
                break;
        }
    }

    //ERROR RESPONSE
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // Errors are only logged, so the sheet stays open with its fields and the user can press
        // add again.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        switch (serviceCode) {
            case Const.ServiceCode.ADD_OCR_LEAD:
                Log.d(TAG, "onTaskCompleted: " + error);
                break;
            default:
                break;
        }
    }

    //open the media picker to choose another card image
    public void requestForFileAdd(Fragment fragment) {
        // Opens the picker for an uncropped image with a free aspect ratio; the result comes back
        // to onActivityResult under REQUEST_MEDIA.
        MediaPickerActivity.open(fragment, REQUEST_MEDIA, new MediaOptions.Builder().setIsCropped(false).setFixAspectRatio(false).build());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MEDIA && data != null) {
            // Only the first selected item is used. Its original URI replaces imageUri and is
            // decoded and scanned the same way as the argument image.
            MediaItem mediaItem = MediaPickerActivity.getMediaItemSelected(data).get(0);
            imageUri = mediaItem.getUriOrigin();
            try {
                mBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                getDataFromImage(mBitmap);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String removeWords(String mainText, String removeText) {
        return mainText.replace(removeText, "");
    }

    private void setPhoneNumberText(@Nullable String numbers) {
        // Only the displayed text is normalised. When Commonutils.isValidString accepts the value,
        // it is trimmed, +91 is removed and all whitespace is dropped, so +91 98765 43210 shows as
        // 9876543210 while phone_numbers keeps the original form.
        numbers = Commonutils.isValidString(numbers) ? numbers.trim().replace("+91", "").replaceAll("\\s+", "") : numbers;
        contactTv.setText(numbers);
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a Scanned folder under
     * FileUtils.getExtFileDir and returns its path, or null when writing fails.
     */
    public String getFileUriPathFromBitmap(Bitmap finalBitmap) {
        String root = FileUtils.getExtFileDir(activity).toString();
        File myDir = new File(root + "/Scanned");
        myDir.mkdirs();
        Random generator = new Random();
        int n = 100;
        // nextInt(100) gives 0 to 99, so file names run from image-0.jpg to image-99.jpg, and a
        // later scan that draws the same number writes over the earlier file.
        n = generator.nextInt(n);
        String fname = "image-" + n + ".jpg";
        File scannedImageFile = new File(myDir, fname);
        // An existing file with the chosen name is deleted before the new image is written under
        // that name.
        if (scannedImageFile.exists()) scannedImageFile.delete();
        try {
            FileOutputStream out = new FileOutputStream(scannedImageFile);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            // The returned path is built from the directory and the name; gotoSetImage uses it
            // both to decode the preview and to build the upload file.
            return myDir + "/" + fname;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    //converting image to Data
    public void getDataFromImage(Bitmap mBitmap) {

        // Uses the Mobile Vision text recognizer. When it is not operational, an alert is shown
        // and the method returns before gotoSetImage, so no file is saved and no field is parsed
        // for this image.
        TextRecognizer recognizer = new TextRecognizer.Builder(getActivity()).build();
        if (!recognizer.isOperational()) {
            new AlertDialog.Builder(getActivity()).setMessage("Text recognizer could not be set up on your device").show();
            return;
        }
        Frame frame = new Frame.Builder().setBitmap(mBitmap).build();
        // detect returns the blocks in a SparseArray keyed by id, and valueAt walks them in key
        // order, which sets the order of lines in the joined text.
        SparseArray<TextBlock> sparseArray = recognizer.detect(frame);

        List<TextBlock> textBlockArrayList = new ArrayList<>();

        for (int i = 0; i < sparseArray.size(); i++) {
            TextBlock tBlock = sparseArray.valueAt(i);
            textBlockArrayList.add(tBlock);
        }

        // Each block's value is followed by a newline so that extractText can split the text back
        // into lines; a block with newlines of its own yields several lines.
        StringBuilder detectedText2 = new StringBuilder();
        for (TextBlock item : textBlockArrayList) {
            if (item != null && item.getValue() != null) {
                detectedText2.append(item.getValue());
                detectedText2.append("\n");
                Log.d("detectedText", detectedText2.toString());
            }
        }
        json_response = detectedText2.toString();
        // gotoSetImage reads mBitmap and json_response, so this call must stay after json_response
        // is set.
        gotoSetImage();
    }

    private void gotoSetImage() {
        // The saved copy, not the original URI, becomes both the preview and the uploaded file.
        fileUriPath = getFileUriPathFromBitmap(mBitmap);
        String path = Commonutils.getRealPathFromURI(fileUriPath);
        file = new File(path);
        imageTv.setImageBitmap(BitmapFactory.decodeFile(fileUriPath));
        // str_data starts as a copy of the full text so that extraction can cut pieces out of it
        // while json_response stays whole.
        str_data = String.valueOf(json_response);
        extractText();

    }

    /**
     * Sorts the recognised text in a fixed order: first an email across the whole text; then a
     * pass over lines for title-based names, company keywords and further emails; then phone
     * regexes on the remaining text; then a pass for phone labels and address keywords. Each
     * sorted line is removed from string_ocr_list so that a later step cannot claim it, and each
     * view shows its field's current value even when nothing matched.
     */
    public void extractText() {

        // Keywords are lowercased and wrapped in \b(...)\b and tested against the lowercased line,
        // so they match whole words regardless of case; a dot in a keyword such as ltd. matches
        // any character.
        String[] company_words = {"Enterprises", "pvt", "ideas", "ltd", "park.", "park", "private", "solutions.", "tech", "research", "global", "Bank", "limited", "dept", "solutions", "information", "technology", "infotech", "field", "talented", "together", "technologies", "pvt.", "ltd.", "limited."};
        // A line containing a title word is taken as the title, and the line above it as the
        // person's name.
        String[] title_words = {"Vice President - Sales", "Managing Director", "Managing Partner", "Head-Corporate Sales", "Field application Engineer", "Astt. Vice President", "Chief HR Officer", "Executive Vice President ", "Executive Vice President &", "marketing -coporate business", "Head- Administration & Facilities", "Key Account Manager", "Account Manager", "secretary", "ceo", "Head-Marketing", "Manager", "director", "Project manager", "manage", "Vice President", "leader", "head", "officer", "president", "executive", "chairman", "consultant", "principal", "founder", "coordinator", "proprietor", "marketing", "engineer", "Business", "coo", "corporate", "Secretary", "managing", "Home Loan Counselor"};
        String[] address_phrases = {"rd", "No", "st", "nd", "th", "block", "#", "towers", "street", "india", "tower", "road", "Floor", "Main", "phase", "Ground", "Bengaluru", "pune", "Rajasthan", "karnataka", "sector", "plot", "enclave", "village", "hobli", "complex", "apartment", "building", "sector", "nagar", "area", "plaza'"};
        String[] phonenumber_words = {"ph", "ph.", "cell", "cell.", "mob", "mob."};

        List<String> company_words_list = new ArrayList<>(Arrays.asList(company_words));
        List<String> title_words_list = new ArrayList<>(Arrays.asList(title_words));
        List<String> address_phrases_list = new ArrayList<>(Arrays.asList(address_phrases));
        List<String> phonenumber_phrases_list = new ArrayList<>(Arrays.asList(phonenumber_words));

        // The first email in the whole text is taken, and every copy of it is removed from
        // str_data before the text is split, so it cannot reach the line passes. Its value is also
        // saved in SessionManager under email_pattern.
        String email_regex = "[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+";
        Pattern email_pattern = Pattern.compile(email_regex);
        Matcher match_email_regex = email_pattern.matcher(str_data);
        if (match_email_regex.find() == true) {
            email = match_email_regex.group();
            emailTv.setText(email);
            SessionManager.SaveData("email_pattern", match_email_regex.group());
            str_data = removeWords(str_data, match_email_regex.group());
        } else if (match_email_regex.matches()) {
            email = match_email_regex.group();
            emailTv.setText(email);
            SessionManager.SaveData("email_pattern", match_email_regex.group());
            str_data = removeWords(str_data, match_email_regex.group());
        } else {
            emailTv.setText(email);
        }
        // Splitting on the platform line separator, which is \n on Android, undoes the joins made
        // in getDataFromImage; a line that held only the email is now empty.
        String[] linebreak_array = str_data.split(System.getProperty("line.separator"));
        string_ocr_list = new ArrayList<>(Arrays.asList(linebreak_array));

        // The bound is re-read on each step because lines are removed inside the loop, and it
        // stops one short of the last line, which this pass never visits. After a removal, the
        // remaining keywords are tested against the line that moved up into position i.
        for (int i = 0; i < string_ocr_list.size() - 1; i++) {
            for (int j = 0; j < title_words_list.size() && i < string_ocr_list.size(); j++) {
                String i_title_words = "\\b(" + title_words_list.get(j).toLowerCase() + ")\\b";

                Pattern pattern_title = Pattern.compile(i_title_words);
                Matcher matcher_title = pattern_title.matcher(string_ocr_list.get(i).toLowerCase());
                if (i > 0 && matcher_title.matches() == true) {
                    name = string_ocr_list.get(i - 1);
                    nameTv.setText(name);

                    string_ocr_list.remove(i);
                    string_ocr_list.remove(i - 1);

                } else if (i > 0 && matcher_title.find() == true) {
                    name = string_ocr_list.get(i - 1);
                    nameTv.setText(name);
                    string_ocr_list.remove(i);
                    string_ocr_list.remove(i - 1);
                } else {
                    nameTv.setText(name);
                }
            }
            for (int j = 0; j < company_words_list.size() && i < string_ocr_list.size(); j++) {
                String i_company_words = "\\b(" + company_words_list.get(j).toLowerCase() + ")\\b";

                Pattern pattern_comp = Pattern.compile(i_company_words);
                Matcher matcher_comp = pattern_comp.matcher(string_ocr_list.get(i).toLowerCase());

                // Every company keyword is tried; each matching line is removed and joined to
                // company with a comma, so several company lines end up combined in the order
                // found.
                if (matcher_comp.find() == true) {
                    if (company == null) {
                        company = string_ocr_list.get(i);

                    } else {
                        company = company + ", " + string_ocr_list.get(i);

                    }
                    companyTv.setText(company);
                    string_ocr_list.remove(i);
                } else {
                    companyTv.setText(company);
                }
            }

                // A second, different email that survived the whole-text removal is caught here on
                // its own line; email then holds the last one found, and that line is removed.
                String regex = "[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+";
                Pattern pattern = Pattern.compile(regex);
                // Removals above can shrink the list below i + 1; in that case an empty string is
                // tested, so get(i) is never called out of range.
                Matcher matcher = pattern.matcher(i < string_ocr_list.size() ? string_ocr_list.get(i) : "");
                if (matcher.find() == true) {
                    email = matcher.group();
                    emailTv.setText(email);
                    string_ocr_list.remove(i);
                    SessionManager.SaveData("email_pattern", matcher.group());
                } else if (matcher.matches()) {
                    email = matcher.group();
                    emailTv.setText(email);
                    string_ocr_list.remove(i);
                    SessionManager.SaveData("email_pattern", matcher.group());
                } else {
                    emailTv.setText(email);
                }

        }
        // Only the first pattern that finds a match supplies a number, and only its first match is
        // taken, so the order matters where patterns overlap. For +91 98765 43210, every pattern
        // before \d{5} \d{5} fails, so phone_numbers becomes 98765 43210 and +91 stays behind in
        // str_data.
        String phoneNumberRegex = "[+]+\\d{2} \\d{3} \\d{3} \\d{4}";
        String Phone_Numberregex_1 = "[+]+\\d{1} \\d{3} \\d{3} \\d{4}";
        String Phone_Numberregex_2 = "\\d{1} \\d{3} \\d{3} \\d{4}";
        String Phone_Numberregex_3 = "\\d{3} \\d{3} \\d{4}";
        // \d{3}+ is a possessive quantifier on exactly three digits, so this pattern matches ten
        // digits in a row, for example 9876543210.
        String Phone_Numberregex_4 = "\\d{3}+\\d{3}+\\d{4}";
        String Phone_Numberregex_5 = "\\d{2} \\d{4} \\d{4}";
        String Phone_Numberregex_6 = "\\d{5} \\d{5}";
        String Phone_Numberregex_7 = "[+]+\\d{2} \\d{5} \\d{5}";
        String Phone_Numberregex_8 = "[+]+\\d{2} \\d{4} \\d{6}";
        String Phone_Numberregex_9 = "\\d{4} \\d{6}";
        String Phone_Numberregex_10 = "[+]+\\d{2} \\d{2} \\d{4} \\d{4}";
        String Phone_Numberregex_11 = "[+]+\\d{1} \\d{2} \\d{4} \\d{4}";

        Pattern pattern = Pattern.compile(phoneNumberRegex);
        Pattern pattern_1 = Pattern.compile(Phone_Numberregex_1);
        Pattern pattern_2 = Pattern.compile(Phone_Numberregex_2);
        Pattern pattern_3 = Pattern.compile(Phone_Numberregex_3);
        Pattern pattern_4 = Pattern.compile(Phone_Numberregex_4);
        Pattern pattern_5 = Pattern.compile(Phone_Numberregex_5);
        Pattern pattern_6 = Pattern.compile(Phone_Numberregex_6);
        Pattern pattern_7 = Pattern.compile(Phone_Numberregex_7);
        Pattern pattern_8 = Pattern.compile(Phone_Numberregex_8);
        Pattern pattern_9 = Pattern.compile(Phone_Numberregex_9);
        Pattern pattern_10 = Pattern.compile(Phone_Numberregex_10);
        Pattern pattern_11 = Pattern.compile(Phone_Numberregex_11);

        // All matchers run on str_data after the email was cut out, so digits inside an email
        // cannot be taken as a number.
        Matcher matcher = pattern.matcher(str_data);
        Matcher matcher_01 = pattern_1.matcher(str_data);
        Matcher matcher_02 = pattern_2.matcher(str_data);
        Matcher matcher_03 = pattern_3.matcher(str_data);
        Matcher matcher_04 = pattern_4.matcher(str_data);
        Matcher matcher_05 = pattern_5.matcher(str_data);
        Matcher matcher_06 = pattern_6.matcher(str_data);
        Matcher matcher_07 = pattern_7.matcher(str_data);
        Matcher matcher_08 = pattern_8.matcher(str_data);
        Matcher matcher_09 = pattern_9.matcher(str_data);
        Matcher matcher_10 = pattern_10.matcher(str_data);
        Matcher matcher_11 = pattern_11.matcher(str_data);

        if (matcher.find()) {
            if (phone_numbers == null) {
                phone_numbers = matcher.group();
            } else {
                phone_numbers = phone_numbers + ", " + matcher.group();
            }

            setPhoneNumberText(phone_numbers);

            // Only str_data loses the number. string_ocr_list was built earlier and still holds
            // the line; the keyword pass below drops it rather than append the number again.
            str_data = removeWords(str_data, matcher.group());

        } else if (matcher_01.find() == true) {
            if (phone_numbers == null) {
                phone_numbers = matcher_01.group();
            } else {
                phone_numbers = phone_numbers + ", " + matcher_01.group();
            }
            setPhoneNumberText(phone_numbers);


            str_data = removeWords(str_data, matcher_01.group());
        } else if (matcher_02.find() == true) {
            if (phone_numbers == null) {
                phone_numbers = matcher_02.group();
            } else {
                phone_numbers = phone_numbers + ", " + matcher_02.group();
            }
            setPhoneNumberText(phone_numbers);


            str_data = removeWords(str_data, matcher_02.group());
        } else if (matcher_03.find() == true) {
            if (phone_numbers == null) {
                phone_numbers = matcher_03.group();
            } else {
                phone_numbers = phone_numbers + ", " + matcher_03.group();
            }
            setPhoneNumberText(phone_numbers);


            str_data = removeWords(str_data, matcher_03.group());
        } else if (matcher_04.find() == true) {
            if (phone_numbers == null) {
                phone_numbers = matcher_04.group();
            } else {
                phone_numbers = phone_numbers + ", " + matcher_04.group();
            }
            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, matcher_04.group());
        } else if (matcher_05.find() == true) {
            if (phone_numbers == null) {
                phone_numbers = matcher_05.group();
            } else {
                phone_numbers = phone_numbers + ", " + matcher_05.group();
            }
            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, matcher_05.group());
        } else if (matcher_06.find()) {
            if (phone_numbers == null) {
                phone_numbers = matcher_06.group();
            } else {
                phone_numbers = phone_numbers + ", " + matcher_06.group();
            }
            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, matcher_06.group());

        } else if (matcher_07.find()) {
            if (phone_numbers == null) {
                phone_numbers = matcher_07.group();
            } else {
                phone_numbers = phone_numbers + ", " + matcher_07.group();
            }
            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, matcher_07.group());

        } else if (matcher_08.find()) {
            if (phone_numbers == null) {
                phone_numbers = matcher_08.group();
            } else {
                phone_numbers = phone_numbers + ", " + matcher_08.group();
            }
            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, matcher_08.group());

        } else if (matcher_09.find()) {
            if (phone_numbers == null) {
                phone_numbers = matcher_09.group();
            } else {
                phone_numbers = phone_numbers + ", " + matcher_09.group();
            }
            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, matcher_09.group());

        } else if (matcher_10.find()) {
            if (phone_numbers == null) {
                phone_numbers = matcher_10.group();
            } else {
                phone_numbers = phone_numbers + ", " + matcher_10.group();
            }
            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, matcher_10.group());
        } else if (matcher_11.find()) {
            if (phone_numbers == null) {
                phone_numbers = matcher_11.group();
            } else {
                phone_numbers = phone_numbers + ", " + matcher_11.group();
            }
            setPhoneNumberText(phone_numbers);

            str_data = removeWords(str_data, matcher_11.group());
        }

        // Lines with a phone label such as "mob" or "cell" are appended whole, label included,
        // after any number the regexes found, unless that number was taken from the line itself.
        for (int i = 0; i < string_ocr_list.size(); i++) {
            for (int j = 0; j < phonenumber_phrases_list.size() && i < string_ocr_list.size(); j++) {
                // Labels match as whole words, so mob matches in a line reading Mob: 98765 43210
                // but not inside mobile; the dot in ph., cell. and mob. matches any character.
                String i_phonenumber_words = "\\b(" + phonenumber_phrases_list.get(j).toLowerCase() + ")\\b";

                Pattern pattern_phone = Pattern.compile(i_phonenumber_words);
                Matcher matcher_phone = pattern_phone.matcher(string_ocr_list.get(i).toLowerCase());

                if (matcher_phone.find() == true) {
                    if (phone_numbers == null) {
                        phone_numbers = string_ocr_list.get(i);

                    } else if (str_data.contains(string_ocr_list.get(i))) {
                        phone_numbers = phone_numbers + ", " + string_ocr_list.get(i);

                    }
                    contactTv.setText(phone_numbers);

                    // The label line is removed whether or not it was appended, so it is not also
                    // read as an address below.
                    string_ocr_list.remove(i);
                } else {
                    contactTv.setText(phone_numbers);
                }
            }
            // Unlike the phone loop, the size check sits inside this loop, so the loop runs
            // through every keyword but does nothing once the list has shrunk below i + 1.
            for (int j = 0; j < address_phrases_list.size(); j++) {
                if (string_ocr_list.size() > i) {
                    String i_address_words = "\\b(" + address_phrases_list.get(j).toLowerCase() + ")\\b";
                    Pattern pattern_addr = Pattern.compile(i_address_words);
                    Matcher matcher_addr = pattern_addr.matcher(string_ocr_list.get(i).toLowerCase());

                    // Example: in 12th Main Road, th does not match because no word boundary falls
                    // between 2 and t, but road does, so the line starts or extends address and is
                    // removed.
                    if (matcher_addr.find() == true) {
                        if (address == null) {
                            address = string_ocr_list.get(i);

                        } else {
                            address = address + ", " + string_ocr_list.get(i);

                        }
                        AddressTv.setText(address);
                        string_ocr_list.remove(i);
                    } else {
                        // While no line has matched, the view shows NA, but address itself stays
                        // null; gotoAddLead passes it through the same helper with an empty
                        // default instead.
                        AddressTv.setText(Commonutils.isValidOrDefinedValue(address, "NA"));
                    }
                }
            }
        }
    }

    @Override
    public int getTheme() {
        // Applies the rounded bottom-sheet style to the dialog.
        return R.style.BottomSheetDialog_Rounded;
    }
}
