/*
 * Shows a searchable, letter-indexed list of countries with dialing codes and returns the chosen
 * one to the calling activity. onCreate must run initView, setListener and getCountryList in that
 * order, because the views and adapter must exist before listeners attach, and the adapter is
 * bound to mAllCountryList before that list is filled from a language-specific string array.
 * Typing in the search box filters through GetCountryNameSort.search, and the side bar jumps to a
 * letter's first row. Tapping a row sets result code 2 with the name and code, then finishes.
 */
package com.yx.cloud.country;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryActivity extends BaseActivity{


	String TAG = "CountryActivity";
	private ImageView iv_countrycode_return;
	private EditText country_edt_search;
	private ImageView country_iv_clearText;
	private ListView country_lv_countryList;

	/**
	 * Master list shared with the adapter; filtered lists are built from it, but it is never
	 * replaced after initView.
	 */
	private List<CountrySortModel> mAllCountryList;
	private CountrySortAdapter adapter;

	/*字母列表*/
	private SideBar sideBar;
	private TextView dialog; // 手指放到字母列表时，显示 dialog
	private CountryComparator pinyinComparator;
	/*
	 *
	 * 获取国家名称对应的首字母
	 */
	private GetCountryNameSort countryChangeUtil;

	/**
	 汉字转换成拼音的类
	 */
	private CharacterParserUtil characterParserUtil;

	@Override
	protected void onCreate() {
		super.onCreate();
		setContentView(R.layout.coogame_country);
		initView();
		setListener();
		getCountryList();
	}


	private void initView(){

		country_edt_search = (EditText) findViewById(R.id.country_et_search);
		country_lv_countryList = (ListView) findViewById(R.id.country_lv_list);
		country_iv_clearText = (ImageView) findViewById(R.id.country_iv_cleartext);
		iv_countrycode_return =(ImageView) findViewById(R.id.iv_countrycode_return);

		dialog = (TextView) findViewById(R.id.country_dialog);
		sideBar = (SideBar) findViewById(R.id.country_sidebar);
		sideBar.setTextView(dialog);

		mAllCountryList = new ArrayList<>();
		pinyinComparator = new CountryComparator();
		countryChangeUtil = new GetCountryNameSort();
		characterParserUtil = new CharacterParserUtil();

		// 根据a-z进行排序
		Collections.sort(mAllCountryList, pinyinComparator);
		adapter = new CountrySortAdapter(CountryActivity.this, mAllCountryList);
		country_lv_countryList.setAdapter(adapter);

	}


	/*
	 * 设置搜索框、清除按钮、侧栏、列表和返回按钮的监听
	 */
	private void setListener(){
		country_iv_clearText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Clearing the text also fires afterTextChanged, which hides this button and shows
				// the full list.
				country_edt_search.setText("");
				Collections.sort(mAllCountryList, pinyinComparator);
				adapter.updateListView(mAllCountryList);
			}
		});
		country_edt_search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

				String searchEdt = country_edt_search.getText().toString();
				// An empty query hides the clear button and restores the full list, while any
				// other text shows the button and the filtered matches.
				if (searchEdt.equals("")) {
					country_iv_clearText.setVisibility(View.INVISIBLE);
				} else {
					country_iv_clearText.setVisibility(View.VISIBLE);
				}

				if (searchEdt.length() > 0) {
					// 把搜索出来的国家名字赋值给数组
					ArrayList<CountrySortModel> filterDateList = (ArrayList<CountrySortModel>) countryChangeUtil
							.search(searchEdt, mAllCountryList);
					adapter.updateListView(filterDateList);
				} else {
					adapter.updateListView(mAllCountryList);
				}
				// Each change jumps back to the first row so the new result starts in view.
				country_lv_countryList.setSelection(0);
			}
		});

		/*
		 * 侧栏拖动到哪个首字母回调方法
		 */
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				// A result of -1 leaves the list where it is.
				if (position != -1) {
					country_lv_countryList.setSelection(position);
				}
			}
		});
		country_lv_countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

				String countryName;
				String countryNumber;

				// The search runs again with the current text so that position i indexes the
				// filtered list matching the rows on screen.
				String searchEdt = country_edt_search.getText().toString();
				if (searchEdt.length() > 0) {
					// 把搜索出来的国家名字赋值给数组
					ArrayList<CountrySortModel> filterDateList = (ArrayList<CountrySortModel>) countryChangeUtil
							.search(searchEdt, mAllCountryList);
					countryName = filterDateList.get(i).countryName;
					countryNumber = filterDateList.get(i).countryNumber;

				} else {
					countryName = mAllCountryList.get(i).countryName;
					countryNumber = mAllCountryList.get(i).countryNumber;

				}

				// 要返回的值
				Intent intent = new Intent();
				intent.putExtra("countryName", countryName);
				// Concatenating with "" stores a String extra, and a null code would be stored as
				// "null".
				intent.putExtra("countryCode", "" + countryNumber);
				// A caller reads back result code 2 with the extras countryName and countryCode.
				CountryActivity.this.setResult(2, intent);
				Log.e(TAG, "countryName: + " + countryName + "countryNumber: " +
						""+countryNumber);
				CountryActivity.this.finish();
			}
		});


		iv_countrycode_return.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CountryActivity.this.finish();
			}
		});
	}



	private void getCountryList() {
		String[] countryName_CodeGroup;
		String language = LanguageUtils.getAndsetLanguage(this, "选择国家码");
		LogUtils.i("获取国家列表------------ " + language);
		// Only the ZH, EN, TW, KO and VI language strings pick their own array, and any other
		// value uses the English list.
		if (getString(R.string.ZH).equals(language)) {
			countryName_CodeGroup = getResources().getStringArray(R.array.country_code_list_ch);
		} else if (getString(R.string.EN).equals(language)) {
			countryName_CodeGroup = getResources().getStringArray(R.array.country_code_list_en);
		} else if (getString(R.string.TW).equals(language)) {
			countryName_CodeGroup = getResources().getStringArray(R.array.country_code_list_tw);
		} else if (getString(R.string.KO).equals(language)) {
			countryName_CodeGroup = getResources().getStringArray(R.array.country_code_list_ko);
		} else if (getString(R.string.VI).equals(language)) {
			countryName_CodeGroup = getResources().getStringArray(R.array.country_code_list_vi);
		} else {
			countryName_CodeGroup = getResources().getStringArray(R.array.country_code_list_en);
		}
		if (countryName_CodeGroup == null) {
			return;
		}
		for (String  countryName_Code: countryName_CodeGroup) {
			// Each entry must hold a name and a code separated by a literal '*', escaped because
			// split takes a regex; an entry without '*' throws ArrayIndexOutOfBoundsException at
			// index 1.
			String countryName = countryName_Code.split("\\*")[0];
			String countryNumber = countryName_Code.split("\\*")[1];

			// head serves both as the model's sort key and as the input for its sort letter.
			String head = characterParserUtil.getSelling(countryName);
			CountrySortModel sortModel = new CountrySortModel(countryName, countryNumber, head);
			String sortString = countryChangeUtil.getSortLetterBySortKey(head);
			// 拼音取不到首字母时改用国家名称
			if (sortString == null) {
				sortString = countryChangeUtil.getSortLetterBySortKey(countryName);
			}
			sortModel.sortLetters = sortString;
			mAllCountryList.add(sortModel);
		}

		// 根据a-z进行排序
		Collections.sort(mAllCountryList, pinyinComparator);
		adapter.updateListView(mAllCountryList);
		Log.e(TAG, "changdu" + mAllCountryList.size());
	}

}
