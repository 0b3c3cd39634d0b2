/*
 * Wraps a FriendInfo for friend search and alphabetical grouping. The constructor copies the
 * source fields and precomputes full-pinyin and initials strings plus a first-letter index key.
 * matchKeyword then tries a literal name match, a uin match, full pinyin and initials in a fixed
 * order, and records the first hit's start, length, type and a red-highlighted display string.
 * compareTo sorts entries by those recorded values. matchKeyword must therefore run before
 * sorting, because matchStart and matchType stay -1 until a match is applied.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.tencent.qqgame.chatgame.cache.PinyinHelper;

import java.util.Comparator;

public class FriendInfoIndexer extends FriendInfo implements Comparable
{
    public int matchStart = -1;// 匹配的开始位置
    public int matchLength = -1;// 匹配的长度
    public int matchType = -1;// 匹配的类型
    public int sortKey = -1;

    public static Comparator SORT_COMPARATOR = new FriendInfoNameComparator();
    /**
     * Set only by a successful match; it stays null on an indexer that has never matched.
     */
    public CharSequence highlightedName;// 高亮后的结果
   
    String namePinyin = "";
    private String nameInitials = "";
    private String firstLetter;

    String remarkPinyin = "";
    private String remarkInitials = "";

    private String name;
    private long uin2;

    /**
     * matchType values. compareByMatch treats a larger value as the better match at the same
     * start, so MATCH_NAME (6) outranks MATCH_UIN (4), and MATCH_REMARK_INITIALS (0) ranks lowest.
     */
    public static final int MATCH_NAME_INITIALS = 1;// 匹配姓名首字母
    public static final int MATCH_NAME_WITH_REMARK = 5;// 匹配姓名加备注

    public static final int MATCH_NAME_PINYIN = 3;// 匹配姓名全拼
    public static final int MATCH_REMARK_INITIALS = 0;// 匹配备注首字母
    public static final int MATCH_REMARK_PINYIN = 2;// 匹配备注全拼
    public static final int MATCH_UIN = 4;// 匹配Uin
    public static final int MATCH_NAME = 6;// 匹配姓名，例如我，搜索“我”返回“我”

    public static final int MATCH_NONE = -1;// 无匹配项

    @Override
    public int compareTo(Object another)
    {
        // The cast throws ClassCastException if the other object is not a FriendInfoIndexer.
        FriendInfoIndexer modelToCompare = (FriendInfoIndexer) another;
        return this.compareByMatch(modelToCompare);
    }

   
    public FriendInfoIndexer(FriendInfo source, Context act){
    	   this.setUin(source.getUin());
           this.setGender(source.getGender());
           this.setAge(source.getAge());
           this.setNickName(source.getNickName());
           this.setFace(source.face);
           this.name = source.getNickName();
           this.uin2 = source.getUin();
           // The remark strings come from nickName, which was just set from the source's nickname.
           // The name strings come from name.
           remarkPinyin = PinyinHelper.toPinyin(act, nickName);
           remarkInitials = PinyinHelper.toInitials(act, nickName);
           namePinyin = PinyinHelper.toPinyin(act, name);
           nameInitials = PinyinHelper.toInitials(act, name);

           // The index letter is "#" when the pinyin is empty or does not start with a letter, and
           // otherwise its upper-cased first character. For example, "zhang" gives "Z" and "3abc"
           // gives "#".
           if (TextUtils.isEmpty(remarkPinyin)){
           	firstLetter = "#";
           	return;
           }
           if (!Character.isLetter(remarkPinyin.charAt(0))){
           	firstLetter = "#";
           	return;
           }
           firstLetter = String.valueOf(remarkPinyin.charAt(0)).toUpperCase();
    }
    public String getFirstLetter() {
		return firstLetter;
	}
    
    /**
     * 
     * @param keyword 要匹配的关键字
     * @return true-->成功,false-->失败
     */
    public boolean matchKeyword(String keyword)
    {
    	// The branches are tried in order and only the first hit is applied. A failed call resets
    	// nothing, so matchStart, matchType and highlightedName keep the values from any earlier
    	// successful keyword.
    	boolean success = false;
        // In this method range.end holds the match length, not an end index. applyMatch copies it
        // to matchLength and highlight treats it as a length.
        IntRange range = new IntRange();
        range.start = -1;
        // Example: name "xiaoming" with keyword "ming" gives start 4 and end 4, so characters 4 to
        // 7 of the name are highlighted.
        if (name != null && (range.start = this.name.indexOf(keyword)) >= 0){
        	this.matchType = MATCH_NAME;
        	range.end = keyword.length();
        	success = applyMatch(range, this.name);
        }else if (name != null && getNickName() != null && (range.start = this.name.indexOf(keyword)) >= 0){
        	this.matchType = MATCH_NAME_WITH_REMARK;
        	range.end = keyword.length();
        	success = applyMatch(range, this.name  != null && !this.name.equals("")?this.name + "(" + this.name + ")" : "" );
        }else if ((range.start = String.valueOf(this.uin2).indexOf(keyword)) >= 0){
        	this.matchType = MATCH_UIN;
        	range.end = keyword.length();
        	success = applyMatch(range, this.name  != null && !this.name.equals("")?String.valueOf(this.uin2) + "(" + this.name + ")" : (this.name != null && !this.name.equals("")?String.valueOf(this.uin2) + "(" + this.name + ")" : String.valueOf(this.uin2)));
        }else if (PinyinHelper.matchPinyin(namePinyin, keyword, range)){
        	this.matchType = MATCH_NAME_PINYIN;
        	success = applyMatch(range, this.name);
        }else if (PinyinHelper.matchPinyin(remarkPinyin, keyword, range)){
        	this.matchType = MATCH_REMARK_PINYIN;
        	success = applyMatch(range, this.name  != null && !this.name.equals("")?this.name + "(" + this.name + ")" : this.name);
        }else if (PinyinHelper.matchInitials(nameInitials, keyword, range)){
        	 this.matchType = MATCH_NAME_INITIALS;
        	 success = applyMatch(range, this.name);
        }else if (PinyinHelper.matchInitials(remarkInitials, keyword, range)){
        	this.matchType = MATCH_REMARK_INITIALS;
        	success = applyMatch(range, this.name  != null && !this.name.equals("")?this.name + "(" + this.name + ")" : this.name);
        }
        return success;
    }

    private boolean applyMatch(IntRange range, String name)
    {
    	// A negative start means no hit. In that case no field changes and false is returned.
    	if (range.start >= 0){
    		this.matchStart = range.start;
    		this.matchLength = range.end;
    		this.highlightedName = highlight(name, range.start, range.end);
    		return true;
    	}
    	return false;
    }

    private CharSequence highlight(String str, int start, int length)
    {
        // If start is negative or the length is longer than the text, the plain string is returned
        // without a span.
        if (start < 0 || length > str.length()) return str;
        Spannable span = new SpannableString(str);
        // 0xFFFF0000 is opaque red in ARGB. The span covers characters from start up to, but not
        // including, start + length.
        span.setSpan(new ForegroundColorSpan(0xFFFF0000), start,
                start + length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Smaller matchStart sorts first, and at an equal start the larger matchType sorts first.
     * Example: start 0 with type 6 against start 0 with type 3 returns -1, so the literal-name
     * match comes first. A null argument compares as equal.
     */
    public int compareByMatch(FriendInfoIndexer another)
    {
        if (another == null) return 0;
        if (this.matchStart > another.matchStart) return 1;
        if (this.matchStart == another.matchStart)
        {
            if (this.matchType > another.matchType)
                return -1;
            else if (this.matchType == another.matchType)
                return 0;
            else
                return 1;
        } else
        {
            return -1;
        }
    }
}
