/*
 * Carries only the invited member ids, encoded as the required JCE list at tag 0. A shared Long
 * template is built on first read and reused by later calls.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 创建会话接口
public final class TBodyCreateDialog
  extends JceStruct
{
  static volatile ArrayList cache_invitedId;
  public ArrayList invitedId = null;

  public TBodyCreateDialog()
  {
  }

  public TBodyCreateDialog(ArrayList invitedId)
  {
    this.invitedId = invitedId;
  }

  @Override
  public void readFrom(JceInputStream stream)
  {
    if (cache_invitedId == null)
    {
      // sample element tells the JCE reader the list's element type
      ArrayList template = new ArrayList();
      Long sampleId = 0L;
      template.add(sampleId);
      cache_invitedId = template;
    }
    // This tag must stay equal to the one writeTo uses, or the encoding and decoding sides
    // disagree about where the list is.
    this.invitedId = ((ArrayList)stream.read(cache_invitedId, 0, true));
  }

  @Override
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.invitedId, 0);
  }
}
