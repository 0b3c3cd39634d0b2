/*
 * Pairs a dimension number with an optional title for JCE serialization: tag 0 is always written
 * and required on read, while tag 1 is written only when title is non-null and may be missing on
 * read.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TRecommendGroupDimension extends JceStruct
{
    public TRecommendGroupDimension()
    {
    }

    public TRecommendGroupDimension(int dimension, String title)
    {
        this.dimension = dimension;
        this.title = title;
    }

    @Override
	public void writeTo(JceOutputStream _os)
    {
        _os.write(dimension, 0);
        if(title != null)
        {
            _os.write(title, 1);
        }
    }

    @Override
	public void readFrom(JceInputStream _is)
    {
        dimension = _is.read(dimension, 0, true);
        title = _is.readString(1, false);
    }

    public int dimension = 0;
    public String title = "";
}
