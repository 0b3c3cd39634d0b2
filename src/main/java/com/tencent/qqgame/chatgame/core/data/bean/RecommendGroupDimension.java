/*
 * Holds one recommendation dimension and its title. It is built from the server message or a
 * Parcel and stored by the DB layer with dimension as a unique column. Only dimension and title
 * travel through a Parcel, in that order, so rowId and label come back at their defaults after
 * unparcelling.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import BelbeRa.TRecommendGroupDimension;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

/**
 * 推荐群的维度信息,用来给用户推荐群列表
 * 
 * <p>
 * Table属性版本号要进行修改:当新增/修改/删除字段时<br>
 * 存储的时候Id会默认赋值,不需要重复
 */
@Table(name = "RecommendGroupDimension", version = 56)
public class RecommendGroupDimension implements Parcelable
{
	/** db id */
	@Id(strategy = 3)
	public int rowId;

	/** 维度 */
	@Column(unique = true)
	public int dimension;

	/** 维度的标题 */
	@Column
	public String title;
	// 维度的标题 添加标记
	public String label = "";

	public RecommendGroupDimension()
	{
	}

	public RecommendGroupDimension(TRecommendGroupDimension message)
	{
		this.dimension = message.dimension;
		this.title = message.title;
	}

	/**
	 * Reads in the same order writeToParcel writes: the dimension first, then the title.
	 */
	RecommendGroupDimension(Parcel source)
	{
		this.dimension = source.readInt();
		this.title = source.readString();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(this.dimension);
		dest.writeString(this.title);
	}
	
	public static final Parcelable.Creator<RecommendGroupDimension> CREATOR = new RecommendGroupDimensionCreator();
}
