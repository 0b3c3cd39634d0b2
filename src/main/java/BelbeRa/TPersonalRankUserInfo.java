/*
 * Holds one ranked user's entry (user info, position, score type and score text) and serializes
 * the four fields as tags 0 to 3. Every tag is required on read, and writeTo writes each field
 * without null checks.
 */
package BelbeRa;

import IxneTia.TUserInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//游戏中返回的个人排行信息
public final class TPersonalRankUserInfo extends JceStruct {

    public TPersonalRankUserInfo()
    {
        userInfo = null;
    }
    
    public TPersonalRankUserInfo(TUserInfo info, int order, int scoreType, String score)
    {
        this.userInfo = info;
        this.order = order;
        this.scoreType = scoreType;
        this.score = score;
    }

	public void writeTo(JceOutputStream _os) {
        //排行用户信息
        _os.write(userInfo, 0);
        _os.write(order, 1);
        _os.write(scoreType, 2);
        _os.write(score, 3);
    }

    public void readFrom(JceInputStream _is) {
        // One TUserInfo is created on first read and reused by all instances as the type template
        // for tag 0.
        if (cache_userInfo == null) {
            cache_userInfo = new TUserInfo();
        }
        userInfo   = (TUserInfo) _is.read(cache_userInfo, 0, true);
        order  = _is.read(order, 1, true);
        scoreType  = _is.read(scoreType, 2, true);
        score   = _is.readString(3, true);
    }

    public TUserInfo userInfo = null;
    static TUserInfo cache_userInfo;
    public int order = 0;
    public int scoreType = 0;
    public String score = "";
}
