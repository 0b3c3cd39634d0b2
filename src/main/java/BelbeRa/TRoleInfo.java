/*
 * Describes a role by id, name, member count, creation time, creator uid and permission list, and
 * serializes it as JCE tags 0 to 5. Only roleId is required when reading; the other tags are
 * optional. The name and the permission list are skipped on write when null. Permissions are
 * decoded as TRolePermission elements through a lazily built static template list shared by all
 * instances.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TRoleInfo extends JceStruct
{

    public TRoleInfo()
    {
        // Leaving permissions null means writeTo omits tag 5 entirely.
        permissions = null;
    }

    public TRoleInfo(int roleId, String roleName, long roleMemberNum, long roleCreateTime, long roleCreatorUid, ArrayList permissions)
    {
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleMemberNum = roleMemberNum;
        this.roleCreateTime = roleCreateTime;
        this.roleCreatorUid = roleCreatorUid;
        this.permissions = permissions;
    }

    @Override
	public void writeTo(JceOutputStream _os)
    {
        _os.write(roleId, 0);
        if(roleName != null)
        {
            _os.write(roleName, 1);
        }
        _os.write(roleMemberNum, 2);
        _os.write(roleCreateTime, 3);
        _os.write(roleCreatorUid, 4);
        if(permissions != null)
        {
            _os.write(permissions, 5);
        }
    }

    @Override
	public void readFrom(JceInputStream _is)
    {
        roleId = _is.read(roleId, 0, true);
        roleName = _is.readString(1, false);
        // Each long read uses the current value as its default, so absent tags leave 0L in a new
        // object.
        roleMemberNum = _is.read(roleMemberNum, 2, false);
        roleCreateTime = _is.read(roleCreateTime, 3, false);
        roleCreatorUid = _is.read(roleCreatorUid, 4, false);
        // Built once and then reused; the one-element template only tells the stream the element
        // type of tag 5.
        if(cache_permissions == null)
        {
            ArrayList template = new ArrayList();
            TRolePermission _temp = new TRolePermission();
            template.add(_temp);
            cache_permissions = template;
        }
        permissions = (ArrayList)_is.read(cache_permissions, 5, false);
    }

    public int roleId = 0;
    public String roleName = "";
    public long roleMemberNum = 0L;
    public long roleCreateTime = 0L;
    public long roleCreatorUid = 0L;
    static volatile ArrayList cache_permissions;
    public ArrayList permissions = null;

}
