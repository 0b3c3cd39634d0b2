/*
 * Holds a list of member ids, written and read as the required JCE field with tag 0. readFrom
 * builds one Long template list on first use, shares it with all instances, then decodes.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 增加成员通知
public final class TAddMemberNoticeMsg
  extends JceStruct
{
  static volatile ArrayList cache_idList;
  public ArrayList idList = null;

  public TAddMemberNoticeMsg()
  {
  }

  public TAddMemberNoticeMsg(ArrayList idList)
  {
    this.idList = idList;
  }

  @Override
  public void readFrom(JceInputStream stream)
  {
    if (cache_idList == null)
    {
      // sample element tells the JCE reader the list's element type
      ArrayList template = new ArrayList();
      Long sampleId = 0L;
      template.add(sampleId);
      cache_idList = template;
    }
    // Tag 0 must match the one writeTo uses; the decoded list replaces idList rather than being
    // added to it.
    this.idList = ((ArrayList)stream.read(cache_idList, 0, true));
  }

  @Override
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.idList, 0);
  }
}
