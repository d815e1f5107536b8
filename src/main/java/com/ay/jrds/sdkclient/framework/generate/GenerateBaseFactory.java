/*
 * Builds the output file path for each kind of generated file: Java classes, a MyBatis mapper XML,
 * and HTML, JS and CSS pages. It also holds the FreeMarker setup and the folder helpers.
 * generateCodePath starts every path at codeGeneratePath plus rootDirName plus src\main\ and
 * appends a Java or XML part when the type key matches one. relationType then decides which page
 * helpers may append a web part. getPojoHtmlPath names pages after pojoName, while
 * getRelPojoHtmlPath names them after mutiPojoName or after both names joined. The map is only
 * read here, never written.
 */
package com.ay.jrds.sdkclient.framework.generate;

import com.ay.jrds.sdkclient.framework.constant.enums.GenCodeRelationTypeEnum;
import com.ay.jrds.sdkclient.framework.utils.StringUtils;

import freemarker.template.Configuration;
import freemarker.template.TemplateException;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * <p>Title: 代码生成基础Factory </p>
 */
public class GenerateBaseFactory {
	
	/**
	 * dao路径
	 */
	public static final String DAO_PATH = "java\\com\\ay\\jrds\\%s\\dao\\";
	/**
	 * service路径
	 */
	public static final String SERVICE_PATH = "java\\com\\ay\\jrds\\%s\\service\\";
	/**
	 * controller路径
	 */
	public static final String CONTROLLER_PATH = "java\\com\\ay\\jrds\\%s\\web\\controller\\";
	/**
	 * JSP路径
	 */
	public static final String JSP_PATH = "webapp\\WEB-INF\\views\\";
	/**
	 * HTML路径
	 */
	public static final String HTML_PATH = "webapp\\%s\\";
	/**
	 * Pojo路径
	 */
	public static final String POJO_PATH = "java\\com\\ay\\jrds\\%s\\entity\\";
	/**
	 * VO路径
	 */
	public static final String VO_PATH = "java\\com\\ay\\jrds\\%s\\vo\\";
	/**
	 * DTO路径
	 */
	public static final String DTO_PATH = "java\\com\\ay\\jrds\\%s\\dto\\";
	/**
	 * MybatisXML路径
	 */
	public static final String MYBATIS_XML_PATH = "resources\\mybatis\\%s\\mapper\\";
	/**
	 * 通用路径
	 */
	public static final String BASE_PATH = "src\\main\\";

	/**
	 * Builds a new Configuration on each call, so nothing is cached between calls, and a delay of
	 * 0 has FreeMarker recheck sources on every lookup. The leading slash in /template starts the
	 * lookup at the classpath root, whichever subclass this.getClass() returns.
	 */
	protected Configuration getConfiguration() throws IOException, TemplateException {
		Configuration configuration = new Configuration();
		configuration.setSetting("template_update_delay", "0");
		configuration.setClassForTemplateLoading(this.getClass(), "/template");
		configuration.setDefaultEncoding("UTF-8");

		return configuration;
	}

	/**
	 * 生成路径
	 * @param codeDataMap 页面上获得的数据
	 * @param generateFileType 生成文件类型
     */
	protected String generateCodePath(Map<String,Object> codeDataMap,String generateFileType){
		String rootDirName = (String)codeDataMap.get("rootDirName");
		String projectName = (String)codeDataMap.get("projectName");
		StringBuffer path = new StringBuffer();
		// The root is plain concatenation, so codeGeneratePath D:\gen\ with rootDirName app gives
		// D:\gen\app\src\main\. A missing codeGeneratePath throws NullPointerException at
		// toString.
		path.append(codeDataMap.get("codeGeneratePath").toString()).append(rootDirName).append("\\").append(BASE_PATH);
		// Each Java or XML branch formats its folder with projectName and appends pojoName plus a
		// fixed suffix. With projectName demo and pojoName User, mybatisxml ends in
		// resources\mybatis\demo\mapper\UserMapper.xml.
		if (generateFileType.equals("mybatisxml")) {
			path.append(String.format(MYBATIS_XML_PATH, projectName)).append(codeDataMap.get("pojoName").toString())
					.append("Mapper.xml");
		} else if (generateFileType.equals(GenCodeDataCfg.VO)) {
			// VO files get the suffix VO.java here, while GenCodeFactory writes Vo.java for the
			// same vo key.
			path.append(String.format(VO_PATH, projectName)).append(codeDataMap.get("pojoName").toString()).append("VO.java");
		} else if (generateFileType.equals("dto")) {
			path.append(String.format(DTO_PATH, projectName)).append(codeDataMap.get("pojoName").toString()).append("Dto.java");
		} else if (generateFileType.equals(GenCodeDataCfg.POJO)) {
			path.append(String.format(POJO_PATH, projectName)).append(codeDataMap.get("pojoName").toString()).append(".java");
		} else if (generateFileType.equals("dao")) {
			// The dao key yields pojoName plus Mapper.java, for example UserMapper.java, the same
			// base name that the mybatisxml branch gives its XML file.
			path.append(String.format(DAO_PATH, projectName)).append(codeDataMap.get("pojoName").toString()).append("Mapper.java");
		} else if (generateFileType.equals(GenCodeDataCfg.SERVICE)) {
			path.append(String.format(SERVICE_PATH, projectName)).append(codeDataMap.get("pojoName").toString()).append("Service.java");
		} else if (generateFileType.equals(GenCodeDataCfg.CONTROLLER)) {
			path.append(String.format(CONTROLLER_PATH, projectName)).append(codeDataMap.get("pojoName").toString()).append("Controller.java");
		}
		// 双表
		if ((Integer) codeDataMap.get("relationType") == GenCodeRelationTypeEnum.OnePage.relationType
				&& StringUtils.isEmpty((String) codeDataMap.get("foreignKey"))) {
			// For OnePage and SingleTable, the page helper runs only when StringUtils.isEmpty
			// reports foreignKey empty. relationType is cast to Integer, so a value of another
			// type throws ClassCastException.
			getPojoHtmlPath(codeDataMap, generateFileType, path);
		}

		// 单表
		if ((Integer) codeDataMap.get("relationType") == GenCodeRelationTypeEnum.SingleTable.relationType
				&& StringUtils.isEmpty((String) codeDataMap.get("foreignKey"))) {
			// SingleTable also enables the html_search_index key, which getPojoHtmlPath checks
			// against relationType itself.
			getPojoHtmlPath(codeDataMap, generateFileType, path);
		}

		// 多表
		if ((Integer) codeDataMap.get("relationType") == GenCodeRelationTypeEnum.MultiTable.relationType) {
			// Both helpers run in turn. Their key sets do not overlap, so for a given key at most
			// one of them appends.
			getPojoHtmlPath(codeDataMap, generateFileType, path);
			getRelPojoHtmlPath(codeDataMap, generateFileType, path);
		}

		// 一对多
		if ((Integer) codeDataMap.get("relationType") == GenCodeRelationTypeEnum.OneToMany.relationType) {
			// OneToMany takes the same route as MultiTable, so both relation kinds produce the
			// same page file names.
			getPojoHtmlPath(codeDataMap, generateFileType, path);
			getRelPojoHtmlPath(codeDataMap, generateFileType, path);
		}
		// Prints each computed path to standard output before returning it. A key that no branch
		// matched returns just the root ending in src\main\.
		System.out.println("#generateFileType#:"+generateFileType + " path:" + path.toString());
		return path.toString();
	}

	/**
	 * 生成Pojo页面HTML路径
	 * @param codeDataMap
	 * @param generateFileType
	 * @param path
	 */
	private void getPojoHtmlPath(Map<String, Object> codeDataMap, String generateFileType, StringBuffer path) {
		// Each page sits under webapp\projectName\packageName, then two backslash characters, an
		// html, js or css folder, two more backslash characters and the file name. In the chain
		// below, only the first matching key appends.
		String projectName = (String) codeDataMap.get("projectName");
		if (generateFileType.equals("html_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("html").append("\\\\").append(codeDataMap.get("pojoNameLowerCase").toString())
					.append(".html");
		} else if (generateFileType.equals("js_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("js").append("\\\\").append(codeDataMap.get("pojoNameLowerCase").toString())
					.append(".js");
		} else if (generateFileType.equals("css_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("css").append("\\\\").append(codeDataMap.get("pojoNameLowerCase").toString())
					.append(".css");
		} else if (generateFileType.equals("html_add_index")) {
			// Add and update keys put add or update before pojoName, so pojoName User gives
			// addUser.js for js_add_index and updateUser.css for css_update_index.
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("html").append("\\\\").append("add").append(codeDataMap.get("pojoName").toString())
					.append(".html");
		} else if (generateFileType.equals("js_add_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("js").append("\\\\").append("add").append(codeDataMap.get("pojoName").toString())
					.append(".js");
		} else if (generateFileType.equals("css_add_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("css").append("\\\\").append("add").append(codeDataMap.get("pojoName").toString())
					.append(".css");
		} else if (generateFileType.equals("html_update_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("html").append("\\\\").append("update")
					.append(codeDataMap.get("pojoName").toString()).append(".html");
		} else if (generateFileType.equals("js_update_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("js").append("\\\\").append("update").append(codeDataMap.get("pojoName").toString())
					.append(".js");
		} else if (generateFileType.equals("css_update_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("css").append("\\\\").append("update")
					.append(codeDataMap.get("pojoName").toString()).append(".css");
		} else if (generateFileType.equals("html_veiw_index")) {
			// The veiw keys, spelled as they stand, give view plus pojoName plus Detail, for
			// example viewUserDetail.html.
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("html").append("\\\\").append("view").append(codeDataMap.get("pojoName").toString())
					.append("Detail").append(".html");
		} else if (generateFileType.equals("js_veiw_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("js").append("\\\\").append("view").append(codeDataMap.get("pojoName").toString())
					.append("Detail").append(".js");
		} else if (generateFileType.equals("css_veiw_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("css").append("\\\\").append("view").append(codeDataMap.get("pojoName").toString())
					.append("Detail").append(".css");
		} else if (generateFileType.equals("html_import")) {
			// html_import writes a fixed importTemplate.html, so every pojo with the same
			// projectName and packageName targets the same file.
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("html").append("\\\\").append("importTemplate.html");
		}

		// This check sits outside the chain and adds a pojoNameLowerCase plus Search.html page
		// only for SingleTable. In every branch, a missing packageName or name throws
		// NullPointerException at toString.
		if ((Integer) codeDataMap.get("relationType") == GenCodeRelationTypeEnum.SingleTable.relationType
				&& generateFileType.equals("html_search_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("html").append("\\\\").append(codeDataMap.get("pojoNameLowerCase").toString())
					.append("Search").append(".html");
		}
	}

	/**
	 * 生成Rel页面HTML路径
	 * @param codeDataMap
	 * @param generateFileType
	 * @param path
	 */
	private void getRelPojoHtmlPath(Map<String, Object> codeDataMap, String generateFileType, StringBuffer path) {
		// Uses the same folder layout as getPojoHtmlPath, but the rel_ keys name files after
		// mutiPojoName or mutiPojoNameLowerCase, so mutiPojoName Role gives addRole.html for
		// rel_html_add_index.
		String projectName = (String) codeDataMap.get("projectName");
		if (generateFileType.equals("rel_html_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("html").append("\\\\")
					.append(codeDataMap.get("mutiPojoNameLowerCase").toString()).append(".html");
		} else if (generateFileType.equals("rel_js_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("js").append("\\\\").append(codeDataMap.get("mutiPojoNameLowerCase").toString())
					.append(".js");
		} else if (generateFileType.equals("rel_css_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("css").append("\\\\").append(codeDataMap.get("mutiPojoNameLowerCase").toString())
					.append(".css");
		} else if (generateFileType.equals("rel_html_add_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("html").append("\\\\").append("add")
					.append(codeDataMap.get("mutiPojoName").toString()).append(".html");
		} else if (generateFileType.equals("rel_js_add_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("js").append("\\\\").append("add").append(codeDataMap.get("mutiPojoName").toString())
					.append(".js");
		} else if (generateFileType.equals("rel_css_add_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("css").append("\\\\").append("add").append(codeDataMap.get("mutiPojoName").toString())
					.append(".css");
		} else if (generateFileType.equals("rel_html_update_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("html").append("\\\\").append("update")
					.append(codeDataMap.get("mutiPojoName").toString()).append(".html");
		} else if (generateFileType.equals("rel_js_update_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("js").append("\\\\").append("update")
					.append(codeDataMap.get("mutiPojoName").toString()).append(".js");
		} else if (generateFileType.equals("rel_css_update_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("css").append("\\\\").append("update")
					.append(codeDataMap.get("mutiPojoName").toString()).append(".css");
		} else if (generateFileType.equals("rel_html_veiw_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("html").append("\\\\").append("view")
					.append(codeDataMap.get("mutiPojoName").toString()).append("Detail").append(".html");
		} else if (generateFileType.equals("rel_js_veiw_index")) {
			// rel_js_veiw_index yields view plus mutiPojoName plus .js, without the Detail suffix
			// that its html and css siblings use.
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("js").append("\\\\").append("view")
					.append(codeDataMap.get("mutiPojoName").toString()).append(".js");
		} else if (generateFileType.equals("rel_css_veiw_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("css").append("\\\\").append("view")
					.append(codeDataMap.get("mutiPojoName").toString()).append("Detail").append(".css");
		} else if (generateFileType.equals("rels_js_index")) {
			// The rels_ keys join both names, so pojoNameLowerCase user and mutiPojoName Role give
			// userRole.js. mutiPojoName is appended without toString, so a missing value writes
			// the text null instead of throwing.
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("js").append("\\\\").append(codeDataMap.get("pojoNameLowerCase").toString())
					.append(codeDataMap.get("mutiPojoName")).append(".js");
		} else if (generateFileType.equals("rels_js_veiw_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("js").append("\\\\").append("view")
					.append(codeDataMap.get("pojoName").toString()).append(codeDataMap.get("mutiPojoName")).append(".js");
		} else if (generateFileType.equals("rels_html_veiw_index")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("html").append("\\\\").append("view")
					.append(codeDataMap.get("pojoName").toString()).append(codeDataMap.get("mutiPojoName"))
					.append(".html");
		} else if (generateFileType.equals("html_index_search")) {
			// The two search keys mirror html_search_index, one named after pojoNameLowerCase and
			// one after mutiPojoNameLowerCase, each with a Search suffix.
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("html").append("\\\\").append(codeDataMap.get("pojoNameLowerCase").toString())
					.append("Search").append(".html");
		} else if (generateFileType.equals("html_rel_search")) {
			path.append(String.format(HTML_PATH, projectName)).append(codeDataMap.get("packageName").toString())
					.append("\\\\").append("html").append("\\\\")
					.append(codeDataMap.get("mutiPojoNameLowerCase").toString()).append("Search").append(".html");
		}
	}


	/**
	 * 转化packagePath
	 *
	 * @param path
	 * @return
	 */
	protected String getPckagePath(String path) {
		// Splits on single backslashes and drops only segments exactly equal to java, so
		// MYBATIS_XML_PATH gives resources.mybatis.%s.mapper with %s kept for a later
		// String.format.
		StringBuffer javaPckagePath = new StringBuffer("");
		String[] pojoPackagePathArray = path.split("\\\\");
		for (String ph : pojoPackagePathArray) {
			if (!"java".equals(ph)) {
				javaPckagePath.append(".").append(ph);
			}
		}
		// substring(1) strips the dot placed before the first kept segment. A path made only of
		// java segments leaves the buffer empty and throws here.
		return javaPckagePath.toString().substring(1);
	}


	/**
	 * Makes the first two segments at once with mkdirs, then each deeper segment with its own
	 * mkdir, so E:\out\app\src creates E:\out, then app, then src. Fewer than two segments throws
	 * ArrayIndexOutOfBoundsException.
	 */
	protected void createDir(String dir) {
		String[] dieFiles = dir.split("\\\\");
		File rootFile = new File(dieFiles[0] + "\\" + dieFiles[1]);
		if (!rootFile.exists()) {
			rootFile.mkdirs();
		}
		File file = rootFile;
		for (int i = 2; i < dieFiles.length; i++) {
			file = new File(file, dieFiles[i]);
			if (!file.exists()) {
				file.mkdir();
			}
		}
	}

}
