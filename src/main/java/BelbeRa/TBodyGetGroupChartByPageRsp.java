/*
 * Response page of group chart rows, each a TGroupInfo4Chart, plus the context that the next page
 * request must carry. Both tags are required on read.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetGroupChartByPageRsp extends JceStruct
{
	// 榜单数据
    public ArrayList groupInfos;

	// 分页上下文信息，带出去下次请求需要带上
    public String context;




    public TBodyGetGroupChartByPageRsp()
    {
        groupInfos = null;
        context = "";

    }

    public TBodyGetGroupChartByPageRsp(ArrayList groupInfos, String context)
    {
        this.groupInfos = groupInfos;
        this.context = context;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(groupInfos, 0);
        _os.write(context, 1);

    }

    public void readFrom(JceInputStream _is)
    {
        // A one-element list holding a new TGroupInfo4Chart serves as the element-type sample for
        // tag 0. It is created on the first read and kept in the shared static field for every
        // later instance.
        if(null == cache_groupInfos)
        {
            ArrayList template = new ArrayList();
            TGroupInfo4Chart _e_cache_groupInfos;
            _e_cache_groupInfos = new TGroupInfo4Chart();
            template.add(_e_cache_groupInfos);
            cache_groupInfos = template;
        }
        groupInfos = (ArrayList) _is.read(cache_groupInfos, 0, true);
        context = _is.readString(1, true);

    }

    static volatile ArrayList cache_groupInfos;

}
