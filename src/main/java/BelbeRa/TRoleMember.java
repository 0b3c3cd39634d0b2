/*
 * Records one role appointment: the member's uid, when the appointment was made and who made it,
 * serialized as long tags 0 to 2. All three are always written, but only memberUid is required on
 * read, and missing tags 1 and 2 keep their current values.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TRoleMember extends JceStruct
{
    public TRoleMember()
    {
    }

    public TRoleMember(long memberUid, long appointTime, long appointerUid)
    {
        this.memberUid = memberUid;
        this.appointTime = appointTime;
        this.appointerUid = appointerUid;
    }

    @Override
	public void writeTo(JceOutputStream _os)
    {
        _os.write(memberUid, 0);
        _os.write(appointTime, 1);
        _os.write(appointerUid, 2);
    }

    @Override
	public void readFrom(JceInputStream _is)
    {
        memberUid = _is.read(memberUid, 0, true);
        appointTime = _is.read(appointTime, 1, false);
        appointerUid = _is.read(appointerUid, 2, false);
    }

    public long memberUid = 0L;
    public long appointTime = 0L;
    public long appointerUid = 0L;
}
