/*
 * Names a single permission by a long bit value and a name string, serialized as tags 0 and 1.
 * Both tags are optional on read, and the name is written only when non-null, so a null name
 * yields a record holding just tag 0.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TRolePermission extends JceStruct
{
    public TRolePermission()
    {
    }

    public TRolePermission(long permissionBit, String permissionName)
    {
        this.permissionBit = permissionBit;
        this.permissionName = permissionName;
    }

    @Override
	public void writeTo(JceOutputStream _os)
    {
        _os.write(permissionBit, 0);
        if(permissionName != null)
        {
            _os.write(permissionName, 1);
        }
    }

    @Override
	public void readFrom(JceInputStream _is)
    {
        permissionBit = _is.read(permissionBit, 0, false);
        permissionName = _is.readString(1, false);
    }

    public long permissionBit = 0L;
    public String permissionName = "";

}
