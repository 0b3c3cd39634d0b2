/*
 * Carries a dialog id as a string at JCE tag 0 and invited member ids as a list at tag 1. readFrom
 * decodes both in that order using a shared Long template, and writeTo writes the same tags.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 增加成员接口
public final class TBodyAddMember
  extends JceStruct
{
  static volatile ArrayList cache_invitedId;
  public String dialogId = "";
  public ArrayList invitedId = null;

  public TBodyAddMember()
  {
  }

  public TBodyAddMember(String dialogId, ArrayList invitedId)
  {
    this.dialogId = dialogId;
    this.invitedId = invitedId;
  }

  @Override
  public void readFrom(JceInputStream stream)
  {
    this.dialogId = stream.readString(0, true);
    // If two threads race here, each builds an equal template, so whichever copy is published
    // decodes the same way.
    if (cache_invitedId == null)
    {
      // sample element tells the JCE reader the list's element type
      ArrayList template = new ArrayList();
      Long sampleId = 0L;
      template.add(sampleId);
      cache_invitedId = template;
    }
    this.invitedId = ((ArrayList)stream.read(cache_invitedId, 1, true));
  }

  @Override
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.dialogId, 0);
    stream.write(this.invitedId, 1);
  }
}
