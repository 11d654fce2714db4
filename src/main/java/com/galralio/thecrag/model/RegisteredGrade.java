/*
 * Realm row that ties a node id to a grade system name and lower and upper grade strings. It has
 * no JSON names and no primary key, so several rows may share one node id.
 */
package com.galralio.thecrag.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

public class RegisteredGrade extends RealmObject
{
	@Required
	@Index
	@RealmField(name = DB_NODE_ID)
	private Long nodeId;

	@RealmField(name = DB_GRADE_SYSTEM)
	private String gradeSystem;

	@RealmField(name = DB_LOWER_GRADE)
	private String lowerGrade;

	@RealmField(name = DB_UPPER_GRADE)
	private String upperGrade;

	public static final String DB_NODE_ID = "nodeId";
	public static final String DB_GRADE_SYSTEM = "gradeSystem";
	public static final String DB_LOWER_GRADE = "lowerGrade";
	public static final String DB_UPPER_GRADE = "upperGrade";


	public RegisteredGrade()
	{
		super();
	}

	public Long getNodeId() {
		return nodeId;
	}

	public void setNodeId(Long nodeId) {
		this.nodeId = nodeId;
	}

	public String getGradeSystem() {
		return gradeSystem;
	}

	public void setGradeSystem(String gradeSystem) {
		this.gradeSystem = gradeSystem;
	}

	public String getLowerGrade() {
		return lowerGrade;
	}

	public void setLowerGrade(String lowerGrade) {
		this.lowerGrade = lowerGrade;
	}

	public String getUpperGrade() {
		return upperGrade;
	}

	public void setUpperGrade(String upperGrade) {
		this.upperGrade = upperGrade;
	}
}
